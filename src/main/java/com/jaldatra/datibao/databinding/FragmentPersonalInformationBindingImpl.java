/*
 * Concrete binding for the personal-information layout, driven by a bit set of dirty flags that
 * executeBindings turns into view updates. Setting vm or click sets a flag and asks for a rebind,
 * and changes to vm's phoneNum and nickName live data arrive through onFieldChange and set their
 * own flags. During a rebind the phone and nickname text views get the current live-data values,
 * while the five click listeners and two text watchers are attached only on the first pass. Edits
 * in those text views flow back through the inverse listeners into the same live data, and clicks
 * go through _internalCallbackOnClick to the matching ProxyClick method.
 */
package com.jaldatra.datibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldatra.datibao.R;

/**
 * Implements the callback Listener so that each per-view OnClickListener, built with a numeric id,
 * calls back into _internalCallbackOnClick with that id.
 */
public class FragmentPersonalInformationBindingImpl extends FragmentPersonalInformationBinding implements com.jaldatra.datibao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slots in the bindings
        // array. Slots 0 to 7 belong to the root and the views with expressions, which are found
        // by their tags; those tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_layout, 8);
        sViewsWithIds.put(R.id.avatar_tv, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.phone, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.nick_tv, 13);
        sViewsWithIds.put(R.id.space, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.invitation, 16);
        sViewsWithIds.put(R.id.invitation_img, 17);
        sViewsWithIds.put(R.id.line3, 18);
        sViewsWithIds.put(R.id.verified, 19);
        sViewsWithIds.put(R.id.verified_img, 20);
        sViewsWithIds.put(R.id.line4, 21);
        sViewsWithIds.put(R.id.bind, 22);
        sViewsWithIds.put(R.id.bind_img, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * One listener per clickable view, each created in the constructor with the id that selects
     * its ProxyClick method.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;

    public FragmentPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 24 slots, one per view index
        // used below, before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching live-data slot 0 for phoneNum and
        // slot 1 for nickName in onFieldChange. Each array index must match sViewsWithIds and the
        // view tags, or the casts below pick up the wrong view.
        super(bindingComponent, root, 2
            , (com.jaldatra.datibao.weiget.RadiuImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            );
        // Clears the marker tags used to find the expression views; setRootTag then tags the root
        // with this binding so a later bind on the same view can find it.
        this.avatarImg.setTag(null);
        this.invitationCode.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickName.setTag(null);
        this.phoneNum.setTag(null);
        this.toBind.setTag(null);
        this.toolbarFl.setTag(null);
        this.verifiedTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass so that listeners are attached and both texts are filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every other bit with flag 4 (0x10). executeBindings still refreshes
                // both texts, because its masks 0x15 (0x10|0x4|0x1) and 0x16 (0x10|0x4|0x2) both
                // contain 0x10.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes made before it runs are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 and 1 are the same property ids that setVm and setClick pass to notifyPropertyChanged.
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (2 == variableId) {
            setVm((com.jaldatra.datibao.ui.vm.PersonalInformationViewModel) variable);
        }
        else if (1 == variableId) {
            // A value of the wrong type throws ClassCastException here instead of being ignored.
            setClick((com.jaldatra.datibao.ui.fm.my.info.PersonalInformationFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldatra.datibao.ui.vm.PersonalInformationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x4 is in both text masks, so a new view model refreshes both texts and moves
            // both live-data observations over to its fields.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 2 (vm) changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.jaldatra.datibao.ui.fm.my.info.PersonalInformationFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x8 is in none of the masks that executeBindings tests, so a new click proxy
            // causes no view work; the listeners read mClick at click time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true tells the
        // base class a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhoneNum((com.sun.jetpacklibrary.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeVmNickName((com.sun.jetpacklibrary.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhoneNum(com.sun.jetpacklibrary.livedata.StringLiveData VmPhoneNum, int fieldId) {
        // Only fieldId 0 sets flag 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNickName(com.sun.jetpacklibrary.livedata.StringLiveData VmNickName, int fieldId) {
        // Same rule as for phoneNum, but sets flag 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a change that arrives while views
        // update sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPhoneNumGetValue = null;
        // Reads the variables once so the whole pass uses one vm and click even if a setter runs
        // meanwhile.
        com.jaldatra.datibao.ui.vm.PersonalInformationViewModel vm = mVm;
        com.jaldatra.datibao.ui.fm.my.info.PersonalInformationFragment.ProxyClick click = mClick;
        java.lang.String vmNickNameGetValue = null;
        com.sun.jetpacklibrary.livedata.StringLiveData vmPhoneNum = null;
        com.sun.jetpacklibrary.livedata.StringLiveData vmNickName = null;

        // 0x17 joins phoneNum (0x1), nickName (0x2), vm (0x4) and the initial flag (0x10); with
        // none of them set, neither text is recomputed.
        if ((dirtyFlags & 0x17L) != 0) {

            // For example, dirtyFlags 0x1 (phoneNum changed) matches 0x15 but not 0x16, so only
            // the phone text is read again.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.phoneNum
                        vmPhoneNum = vm.getPhoneNum();
                    }
                    // Runs even when vmPhoneNum is null; registering null drops the observation of
                    // a previous view model's live data. Slot 0 is what onFieldChange later
                    // reports.
                    updateLiveDataRegistration(0, vmPhoneNum);

                    // With no vm or no live data the value stays null, and null is then passed to
                    // setText.
                    if (vmPhoneNum != null) {
                        // read vm.phoneNum.getValue()
                        vmPhoneNumGetValue = vmPhoneNum.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.nickName
                        vmNickName = vm.getNickName();
                    }
                    // Slot 1 for nickName, with the same null handling as the phone slot.
                    updateLiveDataRegistration(1, vmNickName);

                    if (vmNickName != null) {
                        // read vm.nickName.getValue()
                        vmNickNameGetValue = vmNickName.getValue();
                    }
            }
        }
        // Only the initial flag attaches listeners and watchers, because they depend on no
        // variable.
        if ((dirtyFlags & 0x10L) != 0) {

            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.avatarImg, mCallback1);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.invitationCode, mCallback3);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.nickName, mCallback2);
            // The last argument makes the watcher call nickNameAttrChanged on each text change,
            // pushing the edit into vm.nickName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nickNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumAttrChanged);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.toBind, mCallback5);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.verifiedTv, mCallback4);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // TextViewBindingAdapter.setText returns early when the content is unchanged. That
            // stops a value just written back by the inverse listener from being set again and
            // echoing through the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, vmNickNameGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Same as for nickname; a null value leaves an empty field untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNum, vmPhoneNumGetValue);
        }
    }
    // inverse binding
    private androidx.databinding.InverseBindingListener nickNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text and stores it in vm.nickName; with no vm, or no nickName live
        // data, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.nickName.getValue()
            //         is vm.nickName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nickName);
            // localize variables for thread safety
            // vm.nickName
            com.sun.jetpacklibrary.livedata.StringLiveData vmNickName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.nickName != null
            boolean vmNickNameJavaLangObjectNull1 = false;
            // vm
            com.jaldatra.datibao.ui.vm.PersonalInformationViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNickName = vm.getNickName();

                vmNickNameJavaLangObjectNull1 = (vmNickName) != (null);
                if (vmNickNameJavaLangObjectNull1) {




                    // The new value comes back through onChangeVmNickName as flag 0x2. The
                    // following rebind reads the same text, which setText then skips.
                    vmNickName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneNumAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for the phone field: the edit is written into vm.phoneNum and returns through
        // slot 0 and flag 0x1.
        @Override
        public void onChange() {
            // Inverse of vm.phoneNum.getValue()
            //         is vm.phoneNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNum);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phoneNum
            com.sun.jetpacklibrary.livedata.StringLiveData vmPhoneNum = null;
            // vm
            com.jaldatra.datibao.ui.vm.PersonalInformationViewModel vm = mVm;
            // vm.phoneNum != null
            boolean vmPhoneNumJavaLangObjectNull1 = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhoneNum = vm.getPhoneNum();

                vmPhoneNumJavaLangObjectNull1 = (vmPhoneNum) != (null);
                if (vmPhoneNumJavaLangObjectNull1) {




                    // Skipped when vm or its phoneNum is null, so edits made before setVm are not
                    // stored.
                    vmPhoneNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with; an id outside 1 to 5 falls
        // through and does nothing.
        switch(sourceId) {
            case 1: {
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                com.jaldatra.datibao.ui.fm.my.info.PersonalInformationFragment.ProxyClick mClick = this.mClick;


                mClickJavaLangObjectNull = (mClick) != (null);
                // A click before setClick, or after click is set to null, is ignored instead of
                // throwing; the later cases follow the same rule.
                if (mClickJavaLangObjectNull) {


                    // Reached from the avatar image, id 1.
                    mClick.avatarImg();
                }
                break;
            }
            case 4: {
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                com.jaldatra.datibao.ui.fm.my.info.PersonalInformationFragment.ProxyClick mClick = this.mClick;


                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {


                    // Reached from the verified text, id 4.
                    mClick.verified();
                }
                break;
            }
            case 5: {
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                com.jaldatra.datibao.ui.fm.my.info.PersonalInformationFragment.ProxyClick mClick = this.mClick;


                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {


                    // Reached from the toBind text, id 5.
                    mClick.bind();
                }
                break;
            }
            case 3: {
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                com.jaldatra.datibao.ui.fm.my.info.PersonalInformationFragment.ProxyClick mClick = this.mClick;


                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {


                    // Reached from the invitation code text, id 3.
                    mClick.invitationCode();
                }
                break;
            }
            case 2: {
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                com.jaldatra.datibao.ui.fm.my.info.PersonalInformationFragment.ProxyClick mClick = this.mClick;


                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {


                    // Reached from the nickname text, id 2; that view also carries the text
                    // watcher, so it both edits and clicks.
                    mClick.nickName();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.phoneNum
        flag 1 (0x2L): vm.nickName
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
