/*
 * Binding for fragment_withdraw_status with no variables. The public constructor has mapBindings
 * sort the tree into nine slots, and the private one casts them into the superclass fields and
 * clears the tags used to find the root and the toolbar. invalidateAll and executeBindings only
 * set and clear the single dirty flag, since no view value is computed from data.
 */
package com.jaldatra.datibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.R;

public class FragmentWithdrawStatusBindingImpl extends FragmentWithdrawStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 2 to 8; slot 0 is the root ConstraintLayout and slot 1 is the
        // toolbar FrameLayout, and both are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.status_img, 4);
        sViewsWithIds.put(R.id.status_tv, 5);
        sViewsWithIds.put(R.id.status_tv2, 6);
        sViewsWithIds.put(R.id.btn_retry, 7);
        sViewsWithIds.put(R.id.adview_container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWithdrawStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8; for example, R.id.status_tv2 maps to 6, which is the
        // seventh view passed to the superclass and so becomes statusTv2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarFl.setTag(null);
        setRootTag(root);
        // The field initialiser set every bit of mDirtyFlags; this call narrows it to 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields there is no case to handle, so false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one lock keeps a flag set by invalidateAll on another
            // thread from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
