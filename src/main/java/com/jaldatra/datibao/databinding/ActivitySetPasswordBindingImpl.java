/*
 * Keeps three edit texts in two-way sync with a LoginOrRegisterViewModel and wires the login text
 * to SetPasswordActivity.ProxyClick.register. From model to view, executeBindings reads the
 * model's LiveData fields, registers observers on them at local field slots 0 to 2, and writes
 * their values into the views. A LiveData change comes back through onFieldChange, which sets a
 * dirty bit and leads to another pass. From view to model, three InverseBindingListeners attached
 * as text watchers copy each edit text into its LiveData: invitationCodeEt into invitationCode,
 * userNameEt into passWord and passWordEt into confirmPwd. mDirtyFlags, guarded by the instance
 * lock, is shared by the setters, change callbacks and executeBindings.
 */
package com.jaldatra.datibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.R;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding implements com.jaldatra.datibao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // line1 has an id but no expression, so it is found by id into slot 6; the tagged views
        // fill slots 0 to 5.
        sViewsWithIds.put(R.id.line1, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback24;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener invitationCodeEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when invitationCodeEt's text changes. The text is read first and written into
        // vm.invitationCode only when vm and that LiveData are both non-null; otherwise the edit
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.invitationCode.getValue()
            //         is vm.invitationCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(invitationCodeEt);
            // localize variables for thread safety
            com.jaldatra.datibao.ui.vm.LoginOrRegisterViewModel vm = mVm;
            // vm.invitationCode
            androidx.lifecycle.MutableLiveData<java.lang.String> vmInvitationCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.invitationCode != null
            boolean vmInvitationCodeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInvitationCode = vm.getInvitationCode();

                vmInvitationCodeJavaLangObjectNull = (vmInvitationCode) != (null);
                if (vmInvitationCodeJavaLangObjectNull) {




                    // If the observer registered in executeBindings is notified,
                    // onChangeVmInvitationCode sets 0x1 and the value is set back into
                    // invitationCodeEt; the library's setText leaves the view alone when the text
                    // already matches, which ends the round trip.
                    vmInvitationCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passWordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for passWordEt, whose text goes into vm.confirmPwd, a StringLiveData; a
        // null vm or field drops the edit.
        @Override
        public void onChange() {
            // Inverse of vm.confirmPwd.getValue()
            //         is vm.confirmPwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passWordEt);
            // localize variables for thread safety
            // vm.confirmPwd
            com.sun.jetpacklibrary.livedata.StringLiveData vmConfirmPwd = null;
            // vm.confirmPwd != null
            boolean vmConfirmPwdJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.jaldatra.datibao.ui.vm.LoginOrRegisterViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmConfirmPwd = vm.getConfirmPwd();

                vmConfirmPwdJavaLangObjectNull = (vmConfirmPwd) != (null);
                if (vmConfirmPwdJavaLangObjectNull) {




                    vmConfirmPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener userNameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // userNameEt's text goes into vm.passWord, not into a user-name field; as above, a null vm
        // or vm.passWord drops the edit.
        @Override
        public void onChange() {
            // Inverse of vm.passWord.getValue()
            //         is vm.passWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameEt);
            // localize variables for thread safety
            // vm.passWord != null
            boolean vmPassWordJavaLangObjectNull = false;
            // vm
            com.jaldatra.datibao.ui.vm.LoginOrRegisterViewModel vm = mVm;
            // vm.passWord
            com.sun.jetpacklibrary.livedata.StringLiveData vmPassWord = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassWord = vm.getPassWord();

                vmPassWordJavaLangObjectNull = (vmPassWord) != (null);
                if (vmPassWordJavaLangObjectNull) {




                    vmPassWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 toolbarFl, 2 userNameEt, 3 passWordEt, 4 invitationCodeEt, 5
        // login, 6 line1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the LiveData slots watched through updateLiveDataRegistration: 0
        // invitationCode, 1 passWord, 2 confirmPwd. onFieldChange switches on the same numbers.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.invitationCodeEt.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passWordEt.setTag(null);
        this.toolbarFl.setTag(null);
        this.userNameEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and appears in every mask in executeBindings. It
                // reapplies all three texts, and it is the only bit that attaches the watchers and
                // the click listener.
                mDirtyFlags = 0x20L;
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
        // 2: vm, 1: click
        if (2 == variableId) {
            setVm((com.jaldatra.datibao.ui.vm.LoginOrRegisterViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.jaldatra.datibao.ui.ac.login.SetPasswordActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldatra.datibao.ui.vm.LoginOrRegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 marks vm as replaced. It lies in 0x29, 0x2a and 0x2c, so all three LiveData
            // fields are fetched again from the new model and their observer registrations move to
            // it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setClick(@Nullable com.jaldatra.datibao.ui.ac.login.SetPasswordActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 is in no mask of executeBindings, so the requested rebind changes no view; the
            // click callback reads mClick when tapped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration for the LiveData that
        // changed; an unknown slot returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInvitationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPassWord((com.sun.jetpacklibrary.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeVmConfirmPwd((com.sun.jetpacklibrary.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInvitationCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmInvitationCode, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts; returning true tells the base class
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeVmPassWord(com.sun.jetpacklibrary.livedata.StringLiveData VmPassWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 reaches userNameEt through mask 0x2a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeVmConfirmPwd(com.sun.jetpacklibrary.livedata.StringLiveData VmConfirmPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 reaches passWordEt through mask 0x2c.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a bit set by a callback during this
            // pass stays set for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String vmInvitationCodeGetValue = null;
        java.lang.String vmPassWordGetValue = null;
        java.lang.String vmConfirmPwdGetValue = null;
        com.jaldatra.datibao.ui.vm.LoginOrRegisterViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInvitationCode = null;
        com.sun.jetpacklibrary.livedata.StringLiveData vmConfirmPwd = null;
        com.sun.jetpacklibrary.livedata.StringLiveData vmPassWord = null;
        com.jaldatra.datibao.ui.ac.login.SetPasswordActivity.ProxyClick click = mClick;

        // 0x2f covers every bit except click (0x10); when only click is dirty, no model value is
        // read.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is full 0x20 plus vm 0x8 plus invitationCode 0x1. For example, typing sets 0x1,
            // and 0x1 & 0x29 is nonzero, so this field is read again. Meanwhile 0x1 & 0x2a and 0x1
            // & 0x2c are 0, so the other two fields are skipped.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.invitationCode
                        vmInvitationCode = vm.getInvitationCode();
                    }
                    // Runs even when vm is null: passing null drops the observer on the previous
                    // model's LiveData, and a new object moves the observer to it.
                    updateLiveDataRegistration(0, vmInvitationCode);


                // A null LiveData leaves the value null, so the matching view is given null text.
                if (vmInvitationCode != null) {
                    // read vm.invitationCode.getValue()
                    vmInvitationCodeGetValue = vmInvitationCode.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.passWord
                        vmPassWord = vm.getPassWord();
                    }
                    updateLiveDataRegistration(1, vmPassWord);


                if (vmPassWord != null) {
                    // read vm.passWord.getValue()
                    vmPassWordGetValue = vmPassWord.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.confirmPwd
                        vmConfirmPwd = vm.getConfirmPwd();
                    }
                    updateLiveDataRegistration(2, vmConfirmPwd);


                if (vmConfirmPwd != null) {
                    // read vm.confirmPwd.getValue()
                    vmConfirmPwdGetValue = vmConfirmPwd.getValue();
                }
            }
        }
        // Reapplied on a full refresh, a new vm or a changed invitationCode value.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invitationCodeEt, vmInvitationCodeGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers and the login click are attached only on a full refresh; the three inverse
            // listeners are assigned once when the binding is built.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invitationCodeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, invitationCodeEtandroidTextAttrChanged);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.login, mCallback24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passWordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passWordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // passWordEt shows vm.confirmPwd.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passWordEt, vmConfirmPwdGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // userNameEt shows vm.passWord.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEt, vmPassWordGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldatra.datibao.ui.ac.login.SetPasswordActivity.ProxyClick click = mClick;



        // click != null
        clickJavaLangObjectNull = (click) != (null);
        // mClick is read at tap time, and a null handler drops the tap; sourceId is not checked
        // because mCallback24 is the only listener routed here.
        if (clickJavaLangObjectNull) {




            click.register();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.invitationCode
        flag 1 (0x2L): vm.passWord
        flag 2 (0x4L): vm.confirmPwd
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
