/*
 * Two-way binds the first verification screen. The name and ID number edit fields show the view
 * model's two MutableLiveData strings and push every edit back into them. The verify view calls
 * the click handler. setVm and setClick set dirty bits and request a rebind. LiveData emissions
 * arrive in onFieldChange and set their own bits. executeBindings masks the bits to decide which
 * values to read again and which views to update. Text watchers and the click listener are
 * attached only when the full-rebind bit 0x10 is set.
 */
package com.jaldatra.datibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldatra.datibao.BR;

public class FragmentVerifiedBindingImpl extends FragmentVerifiedBinding implements com.jaldatra.datibao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root. Slots 1 to 4 are tagged views: toolbarFl, userNameEt,
        // identityNumberEt and verified. Slot 5 is the divider, found by id.
        sViewsWithIds.put(com.jaldatra.datibao.R.id.line1, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener identityNumberEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.identityNumber
            java.lang.String identityNumberText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(identityNumberEt);
            // localize variables for thread safety
            // vm.identityNumber != null
            boolean vmIdentityNumberJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.jaldatra.datibao.ui.vm.VerifiedViewModel vm = mVm;
            // vm.identityNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vmIdentityNumber = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIdentityNumber = vm.getIdentityNumber();

                vmIdentityNumberJavaLangObjectNull = (vmIdentityNumber) != (null);
                if (vmIdentityNumberJavaLangObjectNull) {




                    // setValue notifies the observer registered in executeBindings, which sets 0x1
                    // and leads to setText on this same field with the value just written.
                    vmIdentityNumber.setValue(((java.lang.String) (identityNumberText)));
                }
            }
        }
    };
    /**
     * Works like the ID number listener, but for the name field and vm.userName.
     */
    private androidx.databinding.InverseBindingListener userNameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userName
            java.lang.String userNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameEt);
            // localize variables for thread safety
            // vm.userName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmUserName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.jaldatra.datibao.ui.vm.VerifiedViewModel vm = mVm;
            // vm.userName != null
            boolean vmUserNameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserName = vm.getUserName();

                vmUserNameJavaLangObjectNull = (vmUserName) != (null);
                if (vmUserNameJavaLangObjectNull) {




                    vmUserName.setValue(((java.lang.String) (userNameText)));
                }
            }
        }
    };

    public FragmentVerifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four tagged views and one id view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches vm.identityNumber and slot 1 watches vm.userName. These
        // match the ids passed to updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.identityNumberEt.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarFl.setTag(null);
        this.userNameEt.setTag(null);
        this.verified.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask that executeBindings tests, so a full rebind
                // refreshes both fields and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldatra.datibao.ui.vm.VerifiedViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldatra.datibao.ui.fm.my.info.VerifiedFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldatra.datibao.ui.vm.VerifiedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new view model refreshes both fields, since 0x4 is in both 0x15 and 0x16; the
            // listeners are not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.jaldatra.datibao.ui.fm.my.info.VerifiedFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings tests no mask containing 0x8. The click listener reads mClick at tap
            // time, so the new handler applies without a pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true is what
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIdentityNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIdentityNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmIdentityNumber, int fieldId) {
        // The bit is set only when fieldId is BR._all, the id that a whole-object LiveData
        // emission reports; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIdentityNumberGetValue = null;
        com.jaldatra.datibao.ui.vm.VerifiedViewModel vm = mVm;
        com.jaldatra.datibao.ui.fm.my.info.VerifiedFragment.ProxyClick click = mClick;
        java.lang.String vmUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIdentityNumber = null;

        // 0x17 is every bit that can change a field's value, so when only 0x8 is set, no LiveData
        // is read.
        if ((dirtyFlags & 0x17L) != 0) {


            // Example: an ID number emission sets 0x1. Since 0x1 & 0x15 is nonzero and 0x1 & 0x16
            // is zero, only identityNumberEt is read and updated.
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.identityNumber
                    vmIdentityNumber = vm.getIdentityNumber();
                }
                // This runs even when the LiveData is null, so replacing or clearing the view
                // model moves the slot 0 observer off the old LiveData.
                updateLiveDataRegistration(0, vmIdentityNumber);


                if (vmIdentityNumber != null) {
                    // read vm.identityNumber.getValue()
                    vmIdentityNumberGetValue = vmIdentityNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {



                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.getUserName();
                    }
                    // Does the same for slot 1 and the name LiveData.
                    updateLiveDataRegistration(1, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.getValue()
                        vmUserNameGetValue = vmUserName.getValue();
                    }
            }
        }
        // A null value, for example when there is no view model, is passed to setText as it is.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identityNumberEt, vmIdentityNumberGetValue);
        }
        // The watchers and the click listener are attached once per full rebind, not on every data
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.identityNumberEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, identityNumberEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameEtandroidTextAttrChanged);

                com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.verified, mCallback3);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEt, vmUserNameGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldatra.datibao.ui.fm.my.info.VerifiedFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            // A tap on the verify view reaches here; with no handler set, nothing happens.
            click.verified();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.identityNumber
        flag 1 (0x2L): vm.userName
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
