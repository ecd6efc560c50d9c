/*
 * Binds activity_register by finding its views and, on each full invalidation, attaching two click
 * listeners that forward taps to the current ProxyClick. Both listeners share
 * _internalCallbackOnClick and are told apart by the source id given at construction: 1 for
 * btnVerifyCode and 2 for login. The handler is read from mClick at tap time, so replacing it
 * needs no rebind. The view model is stored but drives no view. Dirty bits in mDirtyFlags, guarded
 * by the instance lock, record what executeBindings must reapply.
 */
package com.jaldatra.datibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.jaldatra.datibao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three views have ids but no expressions, so mapBindings finds them by id into
        // slots 4 to 6; slots 0 to 3 hold the tagged root, toolbarFl, btnVerifyCode and login.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.phone_num, 5);
        sViewsWithIds.put(R.id.userName_et, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback23;
    @NonNull
    private final View.OnClickListener mCallback22;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the array mapBindings fills, one slot per view index 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, because no expression in this layout reads an observable.
        super(bindingComponent, root, 0
            , (com.jaldatra.datibao.VerifyCodeButton) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            );
        this.btnVerifyCode.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarFl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only bit that makes executeBindings attach
                // the click listeners.
                mDirtyFlags = 0x4L;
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
            setClick((com.jaldatra.datibao.ui.ac.login.RegisterActivity.ProxyClick) variable);
        }
        else {
            // Unknown ids are reported as not set, so the caller learns this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldatra.datibao.ui.vm.LoginOrRegisterViewModel Vm) {
        // Only stored: no dirty bit is set and no change is notified, since no binding in this
        // layout reads vm.
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.jaldatra.datibao.ui.ac.login.RegisterActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 marks click dirty, but executeBindings acts only on 0x4. For example, 0x2 & 0x4
            // is 0, so the rebind requested below reattaches nothing and taps pick up the new
            // handler through mClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a bit set while this pass runs stays
            // set for the next one.
            mDirtyFlags = 0;
        }
        com.jaldatra.datibao.ui.ac.login.RegisterActivity.ProxyClick click = mClick;
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation reaches here, such as the constructor's; mCallback22 goes
            // on btnVerifyCode and mCallback23 on login.
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.btnVerifyCode, mCallback22);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.login, mCallback23);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldatra.datibao.ui.ac.login.RegisterActivity.ProxyClick click = mClick;



        // mClick is read once at tap time; if it is null, the tap is dropped in either case.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.next();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source id 1 belongs to mCallback22, the listener on btnVerifyCode.
                    click.sendVerifyCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
