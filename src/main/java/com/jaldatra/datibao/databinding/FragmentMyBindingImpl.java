/*
 * Concrete binding for fragment_my that routes taps on nine views to the MyFragment.ProxyClick
 * handler. The constructor maps the inflated tree into a 21-slot array and hands the slots to the
 * parent. It then creates one OnClickListener per clickable view, with source ids 1 to 9, and
 * calls invalidateAll. executeBindings attaches those listeners through
 * ViewBindingAdapter.setOnClick only when the 0x2 flag is set, which invalidateAll does. At tap
 * time _internalCallbackOnClick reads mClick and dispatches by source id, so a later change of
 * handler needs no rebind for taps to reach it.
 */
package com.jaldatra.datibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldatra.datibao.R;

public class FragmentMyBindingImpl extends FragmentMyBinding implements com.jaldatra.datibao.generated.callback.OnClickListener.Listener {

    /**
     * Null because fragment_my has no included layouts, so mapBindings has no child bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 20 for views that carry no binding tag, while slots 0 to 9
        // come from tagged views. For example, R.id.nick_name lands in slot 10, which the
        // constructor passes on as nickName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nick_name, 10);
        sViewsWithIds.put(R.id.honer_img, 11);
        sViewsWithIds.put(R.id.space, 12);
        sViewsWithIds.put(R.id.real_name, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.view2, 18);
        sViewsWithIds.put(R.id.line3, 19);
        sViewsWithIds.put(R.id.adview_container, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on. The number in a
     * field name is not that id: mCallback15 uses id 3 and mCallback21 uses id 9.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback18;

    public FragmentMyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots are the root at 0, the nine clickable views at 1 to 9 and the eleven
        // id-only views at 10 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because no observable objects are watched, which is why
        // onFieldChange always returns false. Each cast depends on its slot holding the view type
        // the layout declares.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Space) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[5]
            );
        // The tags on these views only served mapBindings to find them, so they are cleared once
        // the views are held in fields.
        this.aboutUs.setTag(null);
        this.goldCoinRecord.setTag(null);
        this.headImg.setTag(null);
        this.headLayout.setTag(null);
        this.inviteFriends.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.notice.setTag(null);
        this.personalInformation.setTag(null);
        this.setUp.setTag(null);
        this.withdrawalsRecord.setTag(null);
        // Links the root view to this binding, so a later bind(view) on the same root returns this
        // instance instead of a new one.
        setRootTag(root);
        // listeners
        mCallback17 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 5);
        // Listeners are built after super() because each needs this as its Listener. Each source
        // id from 1 to 9 is used once.
        mCallback15 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 9);
        mCallback19 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 7);
        mCallback20 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 8);
        mCallback16 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 6);
        // The dirty flags start as all ones. This call replaces them with 0x2 and schedules the
        // first executeBindings, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the 0x2 bit survives, and 0x2 is the bit
                // executeBindings checks before attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a setClick reports pending work until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the click handler, is accepted and any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setClick((com.jaldatra.datibao.ui.fm.my.MyFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.jaldatra.datibao.ui.fm.my.MyFragment.ProxyClick Click) {
        // The field is written before any rebind. Listeners read mClick at tap time, so the new
        // handler takes effect on the next tap even before executeBindings runs.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property id 1 that it changed, then schedules a rebind.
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
            // The flags are copied and cleared together under the lock, so a setClick or
            // invalidateAll that arrives during binding sets fresh bits for the next pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldatra.datibao.ui.fm.my.MyFragment.ProxyClick click = mClick;
        // Only invalidateAll sets 0x2, so listeners are attached on the first pass and after each
        // full invalidation, while a setClick on its own leaves them untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.aboutUs, mCallback21);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.goldCoinRecord, mCallback18);
            // headImg (id 2) and headLayout (id 1) both lead to personalInformation, the same
            // method the personalInformation row (id 3) calls.
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.headImg, mCallback14);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.headLayout, mCallback13);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.inviteFriends, mCallback19);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.notice, mCallback16);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.personalInformation, mCallback15);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.setUp, mCallback20);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.withdrawalsRecord, mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jaldatra.datibao.ui.fm.my.MyFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // Each source id maps to one handler method, and ids 1, 2 and 3 all call
        // personalInformation. A null mClick makes every tap a no-op. An id outside 1 to 9 matches
        // no case and does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.personalInformation(callbackArg_0);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.personalInformation(callbackArg_0);
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.personalInformation(callbackArg_0);
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.notice(callbackArg_0);
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.withdrawalsRecord(callbackArg_0);
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.goldCoinRecord(callbackArg_0);
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.inviteFriends(callbackArg_0);
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.setUp(callbackArg_0);
                }
                break;
            }
            case 9: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.aboutUs(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
