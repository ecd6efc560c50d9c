/*
 * Concrete gold-screen binding that wires the exchange and withdraw views to two click callbacks,
 * which forward to whatever GoldFragment.ProxyClick is set. No observable data is bound, so
 * mDirtyFlags only tracks a new click handler (0x1) and a full rebind (0x2). executeBindings acts
 * only on the full-rebind bit. Both callbacks share _internalCallbackOnClick, which tells them
 * apart by source id and reads mClick at tap time.
 */
package com.jaldatra.datibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.R;
import com.jaldatra.datibao.generated.callback.OnClickListener;
import com.jaldatra.datibao.ui.adapter.ViewBindingAdapter;
import com.jaldatra.datibao.ui.fm.my.gold.GoldFragment;

public class FragmentGoldBindingImpl extends FragmentGoldBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 4 to 14. Slots 1 to 3 are toolbarFl, exchange and withdraw,
        // whose lookup tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.gold_tv, 6);
        sViewsWithIds.put(R.id.gold_num, 7);
        sViewsWithIds.put(R.id.tip, 8);
        sViewsWithIds.put(R.id.space1, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.amout_tv, 11);
        sViewsWithIds.put(R.id.amout, 12);
        sViewsWithIds.put(R.id.space2, 13);
        sViewsWithIds.put(R.id.adview_container, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Multi-shot dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 15-slot array, one slot for each index from 0 to 14, with the root in
     * slot 0.
     */
    public FragmentGoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentGoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (Space) bindings[9]
            , (Space) bindings[13]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (TextView) bindings[3]
            );
        this.exchange.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarFl.setTag(null);
        this.withdraw.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Source id 1 is attached to exchange and id 2 to withdraw in executeBindings. These ids
        // match the cases in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit that attaches the click listeners; assigning it
                // replaces the all-ones start value.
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
        // Variable id 1 is the only one accepted; any other id returns false.
        if (1 == variableId) {
            setClick((GoldFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable GoldFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings because the listeners already call
            // through mClick, so a new handler needs no view update. hasPendingBindings still
            // reports true until the next pass.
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
            // Flags are taken and cleared under the lock, so a concurrent invalidateAll sets a bit
            // for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // click
        GoldFragment.ProxyClick click = mClick;

        // Listener attachment happens only on a full rebind, normally the first pass after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {

                ViewBindingAdapter.setOnClick(this.exchange, mCallback1);
                ViewBindingAdapter.setOnClick(this.withdraw, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickJavaLangObjectNull = false;
        // click
        GoldFragment.ProxyClick click = mClick;
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        // Example: a tap on withdraw arrives with sourceId 2 and calls click.withdraw(). With no
        // handler set, the tap is ignored, and unknown ids fall through without effect.
        switch(sourceId) {
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.withdraw();
                }
                break;
            }
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.exchange();
                }
                break;
            }
        }
    }
}
