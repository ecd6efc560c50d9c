/*
 * Routes taps on four views (goldLayout, withdraw, nextQuestion and toCurrent) to the ProxyClick
 * held in mClick. The constructor creates four listener objects, each with a source id from 1 to 4
 * and pointing back at this binding. A full rebind attaches them to the views, and each tap calls
 * _internalCallbackOnClick, which switches on the source id and calls the matching ProxyClick
 * method if a click object is set. Because mClick is read at tap time, setClick needs no listener
 * rebind to take effect; mDirtyFlags is guarded by synchronizing on this.
 */
package com.jaldatra.datibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.R;

public class FragmentAnswerBindingImpl extends FragmentAnswerBinding implements com.jaldatra.datibao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 20 hold id-only views; slots 1 to 4 are not listed, and the constructor reads
        // goldLayout, withdraw, nextQuestion and toCurrent from them and clears their tags.
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.gold_img_l, 6);
        sViewsWithIds.put(R.id.gold_tv, 7);
        sViewsWithIds.put(R.id.gold_img_r, 8);
        sViewsWithIds.put(R.id.answer_layout, 9);
        sViewsWithIds.put(R.id.tip1, 10);
        sViewsWithIds.put(R.id.tip2, 11);
        sViewsWithIds.put(R.id.marqueeView_v, 12);
        sViewsWithIds.put(R.id.marqueeView_img, 13);
        sViewsWithIds.put(R.id.marqueeView, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.space, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
        sViewsWithIds.put(R.id.ad_img, 18);
        sViewsWithIds.put(R.id.svg_fl, 19);
        sViewsWithIds.put(R.id.svgText, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Callback Functions
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    // bit 0 (0x1L): click changed, bit 1 (0x2L): full rebind pending
    private long mDirtyFlags = -1L;

    public FragmentAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0, four tagged views at 1 to 4 and sixteen id-only views at 5 to
        // 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[15]
            , (com.jaldatra.datibao.weiget.marqueeview.MarqueeView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[16]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            , (android.widget.TextView) bindings[2]
            );
        this.goldLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextQuestion.setTag(null);
        this.toCurrent.setTag(null);
        this.withdraw.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view can find it.
        setRootTag(root);
        // listeners
        mCallback49 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 3);
        mCallback47 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 2);
        // Starts with bit 1 set, so the first executeBindings attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 alone; bit 0 triggers nothing in executeBindings, so clearing it
                // loses nothing.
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
        // 1 is this layout's variable id for click; any other id is reported as not set.
        if (1 == variableId) {
            setClick((com.jaldatra.datibao.ui.fm.answer.AnswerFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.jaldatra.datibao.ui.fm.answer.AnswerFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings only acts on bit 1, so setClick changes no view; taps reach the new
            // value through mClick.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a flag set during this pass for the next
            // rebind.
            mDirtyFlags = 0;
        }
        com.jaldatra.datibao.ui.fm.answer.AnswerFragment.ProxyClick click = mClick;
        // Only a full rebind attaches listeners, and every full rebind reuses the same four
        // listener objects.
        if ((dirtyFlags & 0x2L) != 0) {
            // Pairs each view with its listener: goldLayout with id 1, nextQuestion with 3,
            // toCurrent with 4 and withdraw with 2.
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.goldLayout, mCallback47);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.nextQuestion, mCallback49);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.toCurrent, mCallback50);
            com.jaldatra.datibao.ui.adapter.ViewBindingAdapter.setOnClick(this.withdraw, mCallback48);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read once per tap; a null click drops the tap, and a source id outside 1 to 4
        // matches no case and does nothing.
        com.jaldatra.datibao.ui.fm.answer.AnswerFragment.ProxyClick click = mClick;
        boolean clickJavaLangObjectNull = false;
        boolean clickJavaLangObjectNull_1 = false;
        boolean clickJavaLangObjectNull_2 = false;

        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull_2 = (click) != (null);
                if (clickJavaLangObjectNull_2) {
                    click.toGold(callbackArg_0);
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.withdraw(callbackArg_0);
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull_1 = (click) != (null);
                if (clickJavaLangObjectNull_1) {
                    click.nextQuestionClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                clickJavaLangObjectNull_1 = (click) != (null);
                if (clickJavaLangObjectNull_1) {
                    // Unlike the other three cases, toCurrent takes no argument, so the tapped
                    // view is not passed on.
                    click.toCurrent();
                }
                break;
            }
        }
    }
}
