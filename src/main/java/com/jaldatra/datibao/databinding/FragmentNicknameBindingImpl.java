/*
 * Concrete binding for fragment_nickname with a single tap route: tapping the login view calls
 * confirm on the NicknameFragment.ProxyClick handler. The constructor maps the tree into eight
 * slots, creates one listener with source id 1 and calls invalidateAll. executeBindings attaches
 * that listener when the 0x2 flag is set. The handler is read at tap time, so setClick only has to
 * store it for taps to reach the new one.
 */
package com.jaldatra.datibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldatra.datibao.R;

public class FragmentNicknameBindingImpl extends FragmentNicknameBinding implements com.jaldatra.datibao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding tags fill slots 3 to 7 by id. Slots 0 to 2 are the root, toolbarFl
        // and login, which are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.userName_et, 5);
        sViewsWithIds.put(R.id.tip, 6);
        sViewsWithIds.put(R.id.space, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentNicknameBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, two tagged views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because no observable objects are tracked, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.login.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarFl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2 and schedules the pass that attaches the
        // login listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setClick is dropped in favour of
                // the full-refresh bit.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is accepted, and any other id returns false. A value of another type
        // fails at the cast.
        if (1 == variableId) {
            setClick((com.jaldatra.datibao.ui.fm.my.info.NicknameFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.jaldatra.datibao.ui.fm.my.info.NicknameFragment.ProxyClick Click) {
        this.mClick = Click;
        // The flag is raised under the same lock that executeBindings uses when it copies and
        // clears the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared atomically, so a change that arrives mid-pass marks
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldatra.datibao.ui.fm.my.info.NicknameFragment.ProxyClick click = mClick;
        // The login listener is attached only on a full invalidation. The 0x1 bit from setClick is
        // cleared here but leads to no action.
        if ((dirtyFlags & 0x2L) != 0) {

            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.login, mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldatra.datibao.ui.fm.my.info.NicknameFragment.ProxyClick click = mClick;


        // click != null
        clickJavaLangObjectNull = (click) != (null);
        // The source id is not checked because only one listener exists. confirm takes no
        // argument, so the tapped view is not passed on, and a null handler ignores the tap.
        if (clickJavaLangObjectNull) {
            click.confirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
