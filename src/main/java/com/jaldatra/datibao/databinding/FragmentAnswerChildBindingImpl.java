/*
 * Keeps three text views in two-way sync with LiveData strings on AnswerViewModel, and sends
 * clicks on the parsing view to the click proxy. Setters and LiveData change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the affected LiveData, re-registers observers and writes the text. In the other
 * direction, each InverseBindingListener copies a text view's current string back into its
 * LiveData when the view reports a change. The constructor maps the views, creates the click
 * callback and calls invalidateAll, so the first pass runs with the one-time setup flag.
 */
package com.jaldatra.datibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.R;
import com.jaldatra.datibao.ui.adapter.ViewBindingAdapter;

public class FragmentAnswerChildBindingImpl extends FragmentAnswerChildBinding implements com.jaldatra.datibao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions go to indices 5 and 6 of the bindings
        // array, after the root at 0 and the bound views at 1 through 4.
        sViewsWithIds.put(R.id.adview_container, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Runs when the answer view's text changes and writes the new text back to vm.answer; it does
     * nothing if the view model or its LiveData is null.
     */
    private InverseBindingListener answerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.answer.getValue()
            //         is vm.answer.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(answer);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.answer.setValue((java.lang.String) callbackArg_0)
            boolean vmAnswerJavaLangObjectNull = false;
            // vm.answer
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAnswer = null;
            // vm
            com.jaldatra.datibao.ui.vm.AnswerViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmAnswer = vm.getAnswer();

                vmAnswerJavaLangObjectNull = (vmAnswer) != (null);
                if (vmAnswerJavaLangObjectNull) {

                    // Setting the value notifies the observer at local field 2, which sets flag
                    // 0x4 and causes a rebind with the same text. TextViewBindingAdapter.setText
                    // skips text that is equal, so the round trip does not loop.
                    vmAnswer.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for answer, from the questionNumber view into vm.questionNumber.
     */
    private InverseBindingListener questionNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.questionNumber.getValue()
            //         is vm.questionNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(questionNumber);
            // localize variables for thread safety
            // vm
            com.jaldatra.datibao.ui.vm.AnswerViewModel vm = mVm;
            // vm.questionNumber.setValue((java.lang.String) callbackArg_0)
            boolean vmQuestionNumberJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.questionNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vmQuestionNumber = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmQuestionNumber = vm.getQuestionNumber();

                vmQuestionNumberJavaLangObjectNull = (vmQuestionNumber) != (null);
                if (vmQuestionNumberJavaLangObjectNull) {

                    vmQuestionNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, from the topic view into vm.topPic.
     */
    private InverseBindingListener topicandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.topPic.getValue()
            //         is vm.topPic.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(topic);
            // localize variables for thread safety
            // vm
            com.jaldatra.datibao.ui.vm.AnswerViewModel vm = mVm;
            // vm.topPic
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTopPic = null;
            // vm.topPic.setValue((java.lang.String) callbackArg_0)
            boolean vmTopPicJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmTopPic = vm.getTopPic();

                vmTopPicJavaLangObjectNull = (vmTopPic) != (null);
                if (vmTopPicJavaLangObjectNull) {

                    vmTopPic.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentAnswerChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views. mapBindings finds the tagged views and the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields: questionNumber, topPic and answer as local
        // fields 0, 1 and 2. The array indices must match the layout's tags: 1 questionNumber, 2
        // topic, 3 parsing, 4 answer.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used for view lookup, so they don't stay on the views after
        // mapping.
        this.answer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.parsing.setTag(null);
        this.questionNumber.setTag(null);
        this.topic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.jaldatra.datibao.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback is assigned, because the first executeBindings installs that
        // callback on the parsing view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough because every mask tested in
                // executeBindings contains 0x20, so all three values are re-read and the one-time
                // listeners are installed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag set by a setter, a LiveData change or invalidateAll has not yet
            // been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 1 identify vm and click. Any other id returns false, so the caller knows this
        // layout has no such variable.
        if (2 == variableId) {
            setVm((com.jaldatra.datibao.ui.vm.AnswerViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.jaldatra.datibao.ui.fm.answer.AnswerChildFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldatra.datibao.ui.vm.AnswerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x8 is part of masks 0x2c, 0x29 and 0x2a, so a new view model re-reads and
            // re-observes all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setClick(@Nullable com.jaldatra.datibao.ui.fm.answer.AnswerChildFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x10 is in none of the masks tested in executeBindings. The click proxy is read
            // at click time, so no view needs updating.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 questionNumber, 1
        // topPic, 2 answer.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQuestionNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTopPic((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAnswer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQuestionNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmQuestionNumber, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData observer reports; returning true tells
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopPic(androidx.lifecycle.MutableLiveData<java.lang.String> VmTopPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAnswer(androidx.lifecycle.MutableLiveData<java.lang.String> VmAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldatra.datibao.ui.vm.AnswerViewModel vm = mVm;
        com.jaldatra.datibao.ui.fm.answer.AnswerChildFragment.ProxyClick click = mClick;
        java.lang.String vmAnswerGetValue = null;
        java.lang.String vmQuestionNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAnswer = null;
        java.lang.String vmTopPicGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmQuestionNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTopPic = null;

        // 0x2f combines flags 0 through 3 with the setup flag 0x20, covering every reason to read
        // a LiveData value.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x2c is setup, vm and answer. For example, if only answer changed, dirtyFlags is
            // 0x4, so this block runs and the 0x29 and 0x2a blocks are skipped.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (vm != null) {
                    // read vm.answer
                    vmAnswer = vm.getAnswer();
                }
                // Called even with null, so a LiveData from a previous view model stops being
                // observed.
                updateLiveDataRegistration(2, vmAnswer);
                if (vmAnswer != null) {
                    // read vm.answer.getValue()
                    vmAnswerGetValue = vmAnswer.getValue();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.questionNumber
                    vmQuestionNumber = vm.getQuestionNumber();
                }
                updateLiveDataRegistration(0, vmQuestionNumber);
                if (vmQuestionNumber != null) {
                    // read vm.questionNumber.getValue()
                    vmQuestionNumberGetValue = vmQuestionNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (vm != null) {
                    // read vm.topPic
                    vmTopPic = vm.getTopPic();
                }
                updateLiveDataRegistration(1, vmTopPic);
                if (vmTopPic != null) {
                    // read vm.topPic.getValue()
                    vmTopPicGetValue = vmTopPic.getValue();
                }
            }
        }
        // vmAnswerGetValue stays null when vm or its LiveData is null, and the view then shows no
        // text.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answer, vmAnswerGetValue);
        }
        // Runs only for the setup flag from invalidateAll, so the text watchers and click listener
        // are attached once and not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, answerandroidTextAttrChanged);
            ViewBindingAdapter.setOnClick(this.parsing, mCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.questionNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, questionNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.topic, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, topicandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionNumber, vmQuestionNumberGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topic, vmTopPicGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.jaldatra.datibao.ui.fm.answer.AnswerChildFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // The proxy is read at click time, so a click before setClick, or after click is set to
        // null, does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.parsing();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.questionNumber
        flag 1 (0x2L): vm.topPic
        flag 2 (0x4L): vm.answer
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
