/*
 * Concrete binding for fragment_withdraw that maps the view tree into thirteen slots, stores the
 * click and view-model variables, and wires a click on the withdraw view to ProxyClick.withdraw.
 * The constructor creates mCallback6 with source id 1, and invalidateAll sets flag 0x4, so the
 * first executeBindings pass installs that listener through ViewBindingAdapter.setOnClick. On a
 * click, the callback calls _internalCallbackOnClick, which reads mClick at that moment, so a
 * setClick after binding still takes effect.
 */
package com.jaldatra.datibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.R;

/**
 * Implements the Listener interface so that the OnClickListener held in mCallback6 can call back
 * into _internalCallbackOnClick.
 */
public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding implements com.jaldatra.datibao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 3 to 12; slots 0, 1 and 2 (the root, toolbarFl and withdraw) are
        // found through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.rv_list1, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.rv_list2, 6);
        sViewsWithIds.put(R.id.space2, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.tip1, 9);
        sViewsWithIds.put(R.id.space3, 10);
        sViewsWithIds.put(R.id.adview_container, 11);
        sViewsWithIds.put(R.id.bottom_ll, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12; for example, R.id.adview_container maps to 11,
        // which the private constructor casts to the FrameLayout adviewContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarFl.setTag(null);
        // Clears the tags on the three tag-located views once mapping is done.
        this.withdraw.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback6 exists, because the first executeBindings pass hands that listener
        // to setOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 clears the vm and click bits; executeBindings only tests 0x4,
                // which is the bit that installs the listener.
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
        // Ids 2 and 1 select the vm and click setters; any other id returns false, telling the
        // caller this layout has no such variable.
        if (2 == variableId) {
            setVm((com.jaldatra.datibao.ui.vm.WithdrawViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.jaldatra.datibao.ui.fm.my.gold.WithdrawFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldatra.datibao.ui.vm.WithdrawViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.jaldatra.datibao.ui.fm.my.gold.WithdrawFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets the click bit under the same lock that executeBindings uses to read and reset
            // the flags.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners registered on this binding that property id 1 has
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so flags set while this pass runs are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldatra.datibao.ui.fm.my.gold.WithdrawFragment.ProxyClick click = mClick;

        // Only the 0x4 bit reinstalls the listener; a setClick alone sets 0x2 and needs no
        // rewiring, because the listener looks up mClick on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            // Passes the same mCallback6 instance every time this branch runs.
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.withdraw, mCallback6);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mClick at click time rather than keeping the value it had at binding time.
        com.jaldatra.datibao.ui.fm.my.gold.WithdrawFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // When no click handler has been set, the click is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.withdraw();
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
