/*
 * Builds the fragment_invite_friends binding, including a nested IncludeRecyclerviewBinding for
 * the list. mapBindings fills ten slots: the root, the toolbar frame, the included binding and
 * seven views found by id. The outer layout has nothing of its own to bind, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on mboundView2. This
 * keeps the list's binding in step with the page's.
 */
package com.jaldatra.datibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_invite_friends.
 * The included include_recyclerview is bound at slot 2.
 */
public class FragmentInviteFriendsBindingImpl extends FragmentInviteFriendsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 10 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view in slot 0, the root, and its binding goes into slot 2
        // with layout include_recyclerview. As a result, mapBindings puts a child binding, not a
        // plain view, in that slot.
        sIncludes.setIncludes(0, 
            new String[] {"include_recyclerview"},
            new int[] {2},
            new int[] {com.jaldatra.datibao.R.layout.include_recyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 are looked up by id. Slot 1, the toolbar frame, is not listed and is found
        // by its tag.
        sViewsWithIds.put(com.jaldatra.datibao.R.id.line1, 3);
        sViewsWithIds.put(com.jaldatra.datibao.R.id.header, 4);
        sViewsWithIds.put(com.jaldatra.datibao.R.id.code, 5);
        sViewsWithIds.put(com.jaldatra.datibao.R.id.invite, 6);
        sViewsWithIds.put(com.jaldatra.datibao.R.id.rule, 7);
        sViewsWithIds.put(com.jaldatra.datibao.R.id.list_title, 8);
        sViewsWithIds.put(com.jaldatra.datibao.R.id.constrain, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.jaldatra.datibao.databinding.IncludeRecyclerviewBinding mboundView2;

    public FragmentInviteFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInviteFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, code is
        // slot 5, constrain slot 9 and header slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.jaldatra.datibao.databinding.IncludeRecyclerviewBinding) bindings[2];
        // Links the child to this binding, so a rebind the child requests is scheduled through
        // this binding.
        setContainedBinding(this.mboundView2);
        this.toolbarFl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating cascades, so the included list re-runs its own bindings in the next pass.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page still counts as pending while the included list has unfinished bindings, even
        // if this binding's own flag is clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own lifecycle owner, so it has to be given the same one
        // as this binding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding's own flag is
        // cleared.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
