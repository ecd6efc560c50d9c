/*
 * Connects the red-envelope fragment's inflated layout to a RedEnvelopeFragment.ProxyClick
 * handler, so that ten text views pass their taps on to that handler. The constructor gathers the
 * layout's views into a 30-slot array, hands them to the base class, clears their binding tags and
 * builds one click listener per tappable view, each with its own source id. executeBindings
 * attaches those listeners in the pass that follows invalidateAll. _internalCallbackOnClick later
 * sends each tap, by source id, to the matching ProxyClick method. mDirtyFlags, guarded by
 * synchronized(this), is the shared state that tells whether a bind pass is still pending.
 */
package com.jaldatra.datibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.R;
import com.jaldatra.datibao.ui.fm.redenvelope.RedEnvelopeFragment;

public class FragmentRedenvelopeBindingImpl extends FragmentRedenvelopeBinding implements com.jaldatra.datibao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get their slot here, 11 to 29. The root
        // in slot 0 and the tapped views in slots 1 to 10 are found through their binding tags
        // instead, so they don't appear in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activeness, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.answer_dot, 13);
        sViewsWithIds.put(R.id.share_dot, 14);
        sViewsWithIds.put(R.id.complete_task_dot, 15);
        sViewsWithIds.put(R.id.sing_dot, 16);
        sViewsWithIds.put(R.id.invite_friends_dot, 17);
        sViewsWithIds.put(R.id.watch_dot, 18);
        sViewsWithIds.put(R.id.view2, 19);
        sViewsWithIds.put(R.id.view3, 20);
        sViewsWithIds.put(R.id.list_title, 21);
        sViewsWithIds.put(R.id.rv_list, 22);
        sViewsWithIds.put(R.id.space, 23);
        sViewsWithIds.put(R.id.view4, 24);
        sViewsWithIds.put(R.id.amount, 25);
        sViewsWithIds.put(R.id.adview_container, 26);
        sViewsWithIds.put(R.id.tv_notice1, 27);
        sViewsWithIds.put(R.id.marqueeView, 28);
        sViewsWithIds.put(R.id.tip, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener field is built in the constructor with a source id, and that id, not the
     * number in the field name, picks the branch in _internalCallbackOnClick. For example,
     * mCallback35 has id 9 and ends in click.receive.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks the view tree under root and fills an array of 30 slots, one for each
     * index from 0 to 29 that the private constructor reads.
     */
    public FragmentRedenvelopeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are passed in the order of the base class's constructor parameters. Reordering
     * either list would cast a view into the wrong field or fail the cast.
     */
    private FragmentRedenvelopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (com.jaldatra.datibao.weiget.marqueeview.MarqueeView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags that mapBindings used to find slots 1 to 10, the views that
        // later receive listeners.
        this.answerTv.setTag(null);
        this.completeTaskTv.setTag(null);
        this.inviteFriendsTv.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is not passed to the base constructor, so this
        // class keeps its own reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.receive.setTag(null);
        this.repair.setTag(null);
        this.shareTv.setTag(null);
        this.sign.setTag(null);
        this.signUp.setTag(null);
        this.singTv.setTag(null);
        this.watchAdsTv.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 1);
        // Source ids run from 1 to 10, one per tapped view; mCallback27 just above takes id 1. The
        // listeners hold this binding as their target, so they share its mClick.
        mCallback35 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 9);
        mCallback33 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 7);
        mCallback29 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 10);
        mCallback34 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 8);
        mCallback32 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 6);
        mCallback31 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 5);
        // Sets the full-rebind flag and requests a pass, so the listeners are attached even if
        // setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 outright instead of OR-ing it. A pending 0x1 from setClick is dropped, which
        // loses nothing because executeBindings does no work for 0x1 alone.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones starting value, until
            // executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only id 1 is accepted, and it is forwarded to setClick. Any other id leaves the binding
     * unchanged and returns false. An object of the wrong type for id 1 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.jaldatra.datibao.ui.fm.redenvelope.RedEnvelopeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the handler, which may be null, and marks bit 0x1. Listeners read mClick at tap time,
     * so a new handler takes effect on the next tap without reattaching anything.
     */
    public void setClick(@Nullable com.jaldatra.datibao.ui.fm.redenvelope.RedEnvelopeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers that id 1 changed, then asks for a bind pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count is 0), so a field change never
        // calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setClick or invalidateAll that
        // arrives during this pass therefore sets fresh bits and schedules another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldatra.datibao.ui.fm.redenvelope.RedEnvelopeFragment.ProxyClick click = mClick;
        // Listeners are attached only for bit 0x2 from invalidateAll. For example, a pass after
        // setClick alone sees flags 0x1, 0x1 & 0x2 is 0, and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.answerTv, this.mCallback27);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.completeTaskTv, this.mCallback29);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.inviteFriendsTv, this.mCallback31);
            // Each call pairs a view with the listener whose id leads to that view's handler. Here
            // receive gets mCallback35, which has id 9 and calls click.receive.
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.receive, this.mCallback35);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.repair, this.mCallback33);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.shareTv, this.mCallback28);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.sign, this.mCallback34);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.signUp, this.mCallback36);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.singTv, this.mCallback30);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.watchAdsTv, this.mCallback32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick once into a local variable, so a concurrent setClick(null)
        // between the null check and the call cannot cause a NullPointerException. Taps that
        // arrive before any handler is set do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                RedEnvelopeFragment.ProxyClick click = mClick;
                boolean clickNotNull = click != null;
                if (clickNotNull) {
                    click.getAnswer(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RedEnvelopeFragment.ProxyClick click = mClick;
                boolean clickNotNull = click != null;
                if (clickNotNull) {
                    click.getshare(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                RedEnvelopeFragment.ProxyClick click = mClick;
                boolean clickNotNull = click != null;
                if (clickNotNull) {
                    click.getCompleteTask(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                RedEnvelopeFragment.ProxyClick click = mClick;
                boolean clickNotNull = click != null;
                if (clickNotNull) {
                    // Source id 4 belongs to singTv and calls getSign2, while id 8 belongs to sign
                    // and calls getSign. The two are easy to confuse when adding views.
                    click.getSign2(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                RedEnvelopeFragment.ProxyClick click = mClick;
                boolean clickNotNull = click != null;
                if (clickNotNull) {
                    click.getInviteFriends(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                RedEnvelopeFragment.ProxyClick click = mClick;
                boolean clickNotNull = click != null;
                if (clickNotNull) {
                    click.getWatchAds(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                RedEnvelopeFragment.ProxyClick click = mClick;
                boolean clickNotNull = click != null;
                if (clickNotNull) {
                    click.getRepairSign(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                RedEnvelopeFragment.ProxyClick click = mClick;
                boolean clickNotNull = click != null;
                if (clickNotNull) {
                    click.getSign(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                RedEnvelopeFragment.ProxyClick click = mClick;
                boolean clickNotNull = click != null;
                if (clickNotNull) {
                    click.receive(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                RedEnvelopeFragment.ProxyClick click = mClick;
                boolean clickNotNull = click != null;
                if (clickNotNull) {
                    click.getSignUp(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
