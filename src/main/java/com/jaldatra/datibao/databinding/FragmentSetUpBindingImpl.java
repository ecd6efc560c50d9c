/*
 * Connects the set-up screen's five text views to a SetUpFragment.ProxyClick handler. The
 * constructor maps the layout into ten slots, passes nine of them to the base class, keeps the
 * root, clears binding tags and builds five listeners with source ids 1 to 5. After invalidateAll,
 * executeBindings attaches the listeners. Each tap then reaches _internalCallbackOnClick, which
 * calls the ProxyClick method for that id. mDirtyFlags, guarded by synchronized(this), records
 * whether a bind pass is pending.
 */
package com.jaldatra.datibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.R;
import com.jaldatra.datibao.ui.fm.my.setup.SetUpFragment;

public class FragmentSetUpBindingImpl extends FragmentSetUpBinding implements com.jaldatra.datibao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // line2 to line4 have ids but no bindings, so they take slots 7 to 9. Slots 0 to 6 are
        // found through binding tags.
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.line3, 8);
        sViewsWithIds.put(R.id.line4, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FragmentSetUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSetUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match FragmentSetUpBinding's constructor: changePassword is slot 2,
        // feedback 3, loginOut 6, policy 5, protocol 4 and toolbarFl 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.changePassword.setTag(null);
        this.feedback.setTag(null);
        this.loginOut.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.policy.setTag(null);
        this.protocol.setTag(null);
        this.toolbarFl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 4);
        mCallback55 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 5);
        mCallback52 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 3);
        // The source id is the field number minus 50. For example, mCallback53 has id 3, is
        // attached to protocol and ends in click.protocol().
        mCallback51 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; it is the only bit that makes executeBindings attach
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts. Any other id returns false and stores
        // nothing.
        if (1 == variableId) {
            setClick((com.jaldatra.datibao.ui.fm.my.setup.SetUpFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Listeners read mClick when a tap happens, so replacing the handler needs no reattachment,
     * and bit 0x1 causes no view work.
     */
    public void setClick(@Nullable com.jaldatra.datibao.ui.fm.my.setup.SetUpFragment.ProxyClick Click) {
        this.mClick = Click;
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
        // Copying and clearing under the lock means bits set during the pass lead to a new pass
        // instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldatra.datibao.ui.fm.my.setup.SetUpFragment.ProxyClick click = mClick;
        // A pass triggered only by setClick has flags 0x1, which fails this test, so the listeners
        // are not attached again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.changePassword, this.mCallback51);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.feedback, this.mCallback52);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.loginOut, this.mCallback55);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.policy, this.mCallback54);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.protocol, this.mCallback53);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickNotNull_1 = false;
        boolean clickNotNull = false;
        boolean clickNotNull_2 = false;
        boolean clickNotNull_3 = false;
        boolean clickNotNull_4 = false;


        // These ProxyClick methods take no arguments, so the tapped view callbackArg_0 is not
        // passed on. When mClick is null, a tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                SetUpFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull_2 = click != null;
                // click.changePassword()
                if (clickNotNull_2) {
                    click.changePassword();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                SetUpFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull = click != null;
                // click.policy()
                if (clickNotNull) {
                    click.policy();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                SetUpFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull_4 = click != null;
                // click.loginOut()
                if (clickNotNull_4) {
                    click.loginOut();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                SetUpFragment.ProxyClick click = mClick;
                // click != null
                clickNotNull_3 = click != null;
                // click.feedback()
                if (clickNotNull_3) {
                    click.feedback();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                SetUpFragment.ProxyClick click_1 = mClick;
                // click != null
                clickNotNull_1 = click_1 != null;
                // click.protocol()
                if (clickNotNull_1) {
                    click_1.protocol();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
