/*
 * Concrete login binding driven by one dirty bitmask. setVm, setClick, LiveData changes in
 * vm.userName and vm.passWord, and invalidateAll each set bits, and requestRebind schedules
 * executeBindings. That pass copies and clears the mask, re-reads and re-registers the LiveData,
 * and writes text, watchers and click listeners. Typed text flows back through two inverse
 * listeners into the LiveData. The five click callbacks built in the constructor carry source ids
 * 1 to 5 for the shared dispatcher.
 */
package com.jaldatra.datibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_login.
 * Clicks go through _internalCallbackOnClick and are told apart by source id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.jaldatra.datibao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // protocol has no expressions, so it is reached only through this id map, at slot 8 of the
        // bindings array.
        sViewsWithIds.put(com.jaldatra.datibao.R.id.protocol, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback56;
    @NonNull
    private final android.view.View.OnClickListener mCallback57;
    @NonNull
    private final android.view.View.OnClickListener mCallback58;
    @NonNull
    private final android.view.View.OnClickListener mCallback59;
    @NonNull
    private final android.view.View.OnClickListener mCallback60;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener userNameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userName.getValue()
            //         is vm.userName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameEt);
            // localize variables for thread safety
            // vm
            com.jaldatra.datibao.ui.vm.LoginOrRegisterViewModel vm = mVm;
            // vm.userName
            com.sun.jetpacklibrary.livedata.StringLiveData vmUserName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userName != null
            boolean vmUserNameJavaLangObjectNull = false;


            // mVm is read once into vm. If vm or its userName is null, the typed text is dropped
            // and nothing else happens.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmUserName = vm.getUserName();

                vmUserNameJavaLangObjectNull = (vmUserName) != (null);
                if (vmUserNameJavaLangObjectNull) {

                    // Writing the LiveData fires onChangeVmUserName, which sets flag 0x1. The next
                    // executeBindings writes the same string back through
                    // TextViewBindingAdapter.setText, which leaves matching text alone, so edits
                    // do not loop.
                    vmUserName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passWordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.passWord.getValue()
            //         is vm.passWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passWordEt);
            // localize variables for thread safety
            // vm
            com.jaldatra.datibao.ui.vm.LoginOrRegisterViewModel vm = mVm;
            // vm.passWord
            com.sun.jetpacklibrary.livedata.StringLiveData vmPassWord = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.passWord != null
            boolean vmPassWordJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPassWord = vm.getPassWord();

                vmPassWordJavaLangObjectNull = (vmPassWord) != (null);
                if (vmPassWordJavaLangObjectNull) {

                    // Same path as the user name, but with flag 0x2 and passWordEt.
                    vmPassWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 7 are the views with expressions in the order the super
        // call casts them, and 8 is protocol from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the observer slots: slot 0 for vm.userName and slot 1 for vm.passWord,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.back.setTag(null);
        this.forgetPassword.setTag(null);
        this.login.setTag(null);
        this.oneClickLogin.setTag(null);
        this.passWordEt.setTag(null);
        this.register.setTag(null);
        this.userNameEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 5);
        mCallback59 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 4);
        mCallback58 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 2);
        mCallback56 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist, because the first executeBindings hands them to
        // setOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set here, but both read tests include it: 0x15 and 0x16 each
                // contain 0x10. So a full invalidate also re-reads both LiveData fields and
                // re-attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts as pending, including 0x8 from setClick, which writes nothing.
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
        // Id 2 is vm and id 1 is click, the same ids the setters pass to notifyPropertyChanged.
        // Any other id returns false.
        if (2 == variableId) {
            setVm((com.jaldatra.datibao.ui.vm.LoginOrRegisterViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.jaldatra.datibao.ui.ac.login.LoginActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldatra.datibao.ui.vm.LoginOrRegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both 0x15 and 0x16, so a new vm re-reads and re-registers both fields.
            // For example, 0x4 & 0x15 = 0x4, which is nonzero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setClick(@Nullable com.jaldatra.datibao.ui.ac.login.LoginActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 lies in none of the masks executeBindings tests, so a new click schedules a pass
            // that writes nothing. Taps pick up mClick when they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for userName and 1 for
        // passWord.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserName((com.sun.jetpacklibrary.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeVmPassWord((com.sun.jetpacklibrary.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserName(com.sun.jetpacklibrary.livedata.StringLiveData VmUserName, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, sets flag 0x1. It then returns true, and
        // that return is what leads to a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassWord(com.sun.jetpacklibrary.livedata.StringLiveData VmPassWord, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock lets changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserNameGetValue = null;
        java.lang.String vmPassWordGetValue = null;
        com.jaldatra.datibao.ui.vm.LoginOrRegisterViewModel vm = mVm;
        com.sun.jetpacklibrary.livedata.StringLiveData vmUserName = null;
        com.sun.jetpacklibrary.livedata.StringLiveData vmPassWord = null;

        // 0x17 is the union of every flag that feeds a LiveData read. A pure click change (0x8)
        // skips the whole block.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.getUserName();
                    }
                    // Called even when vmUserName is null. A vm without userName, or a null vm,
                    // therefore drops the observer left in slot 0.
                    updateLiveDataRegistration(0, vmUserName);


                if (vmUserName != null) {
                    // read vm.userName.getValue()
                    vmUserNameGetValue = vmUserName.getValue();
                }
            }

            if ((dirtyFlags & 0x16L) != 0) {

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
        }
        // Listeners and text watchers are set only on a full invalidate (0x10). That happens once
        // from the constructor, unless invalidateAll is called again.
        if ((dirtyFlags & 0x10L) != 0) {

            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.back, mCallback56);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.forgetPassword, mCallback57);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.login, mCallback59);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.oneClickLogin, mCallback60);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.register, mCallback58);
            // The watcher carries the inverse listener, so every text change in the field runs
            // onChange and writes the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passWordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passWordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // vmUserNameGetValue stays null when vm or userName is null, so the field is emptied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEt, vmUserNameGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passWordEt, vmPassWordGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldatra.datibao.ui.ac.login.LoginActivity.ProxyClick click = mClick;

        // Every case uses the click copied once above, so a setClick during the call cannot switch
        // objects midway. A null click drops the tap.
        switch(sourceId) {
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.oneClickLogin();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.login();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.register();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.forgetPassword();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userName
        flag 1 (0x2L): vm.passWord
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
