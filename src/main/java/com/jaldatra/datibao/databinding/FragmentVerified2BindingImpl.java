/*
 * Connects the second verification screen's views to a click handler. Four tappable text views
 * each get a listener with its own id, and every tap goes through one callback method to the
 * matching handler method. The constructor maps twelve view slots, clears the lookup tags, builds
 * the four listeners and invalidates. The first executeBindings pass then attaches the listeners,
 * because the invalidation flag 0x4 is set. The dirty flags live in one long guarded by this
 * object's lock. Listeners read mClick when tapped, so a new handler takes effect without
 * attaching anything again.
 */
package com.jaldatra.datibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldatra.datibao.BR;

public class FragmentVerified2BindingImpl extends FragmentVerified2Binding implements com.jaldatra.datibao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root. Slots 1 to 5 are views found by binding tags: toolbarFl, portrait,
        // nationalEmblem, unobstructed and verified. Slots 6 to 11 are the id-only views
        // registered here.
        sViewsWithIds.put(com.jaldatra.datibao.R.id.line1, 6);
        sViewsWithIds.put(com.jaldatra.datibao.R.id.layout, 7);
        sViewsWithIds.put(com.jaldatra.datibao.R.id.portrait_img, 8);
        sViewsWithIds.put(com.jaldatra.datibao.R.id.national_emblem_img, 9);
        sViewsWithIds.put(com.jaldatra.datibao.R.id.unobstructed_img, 10);
        sViewsWithIds.put(com.jaldatra.datibao.R.id.tip, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public FragmentVerified2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, five tagged views and six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVerified2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no LiveData or observable fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the tagged views have their tags cleared; views found by id carried no
        // binding tag.
        this.nationalEmblem.setTag(null);
        this.portrait.setTag(null);
        this.toolbarFl.setTag(null);
        this.unobstructed.setTag(null);
        this.verified.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 4);
        mCallback43 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind and is the only bit that executeBindings tests.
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
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.vm == variableId) {
            setVm((com.jaldatra.datibao.ui.vm.VerifiedViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldatra.datibao.ui.fm.my.info.Verified2Fragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldatra.datibao.ui.vm.VerifiedViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.jaldatra.datibao.ui.fm.my.info.Verified2Fragment.ProxyClick Click) {
        // Sets bit 0x2 and requests a rebind. Because listeners read mClick at tap time, the next
        // tap uses the new handler whether or not a pass runs.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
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
            // The flags are read and cleared under the lock, so a flag set during this pass is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldatra.datibao.ui.fm.my.info.Verified2Fragment.ProxyClick click = mClick;
        // Listeners are attached only on a full invalidation, as happens once after construction.
        // A later setClick sets only 0x2 and leaves the listeners in place.
        if ((dirtyFlags & 0x4L) != 0) {

                com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.nationalEmblem, mCallback44);
                com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.portrait, mCallback43);
                com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.unobstructed, mCallback45);
                com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.verified, mCallback46);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping the portrait view fires the listener built with id 1; it lands in case
        // 1 and calls image1 on the current handler.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldatra.datibao.ui.fm.my.info.Verified2Fragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                // With no handler set, the tap is dropped without effect.
                if (clickJavaLangObjectNull) {


                    click.image3();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldatra.datibao.ui.fm.my.info.Verified2Fragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                // The same null guard applies to the verify tap as to the three image taps.
                if (clickJavaLangObjectNull) {


                    click.verified();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldatra.datibao.ui.fm.my.info.Verified2Fragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.image1();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldatra.datibao.ui.fm.my.info.Verified2Fragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.image2();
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
