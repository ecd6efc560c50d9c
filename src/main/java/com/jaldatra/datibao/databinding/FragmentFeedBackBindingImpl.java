/*
 * Binds the feedback screen's layout to a FeedBackViewModel and a FeedBackFragment.ProxyClick. The
 * content and phone edit texts show the view model's two StringLiveData values, and typing into
 * them writes the text back through inverse listeners. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and refreshes only the views whose bits are set. Local field 0 watches the
 * content LiveData and field 1 the phone LiveData, and taps on commit go through mCallback1 to the
 * click handler current at tap time.
 */
package com.jaldatra.datibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldatra.datibao.R;
import com.jaldatra.datibao.generated.callback.OnClickListener;
import com.jaldatra.datibao.ui.adapter.ViewBindingAdapter;
import com.jaldatra.datibao.ui.fm.my.setup.FeedBackFragment;
import com.jaldatra.datibao.ui.vm.FeedBackViewModel;
import com.sun.jetpacklibrary.livedata.StringLiveData;

public class FragmentFeedBackBindingImpl extends FragmentFeedBackBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 5 to 10 in the bindings
        // array. Slots 1 to 4 hold toolbarFl, contentEt, phoneEt and commit, whose lookup tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.des, 6);
        sViewsWithIds.put(R.id.xin, 7);
        sViewsWithIds.put(R.id.phone_tv, 8);
        sViewsWithIds.put(R.id.xin2, 9);
        sViewsWithIds.put(R.id.line2, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener contentTextChanged = new InverseBindingListener() {
        // Runs after each edit of contentEt and copies its text into vm.getContent(). If the view
        // model or its content LiveData is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.getContent()
            //         is vm.getContent().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contentEt);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getContent()
            StringLiveData vmContent = null;
            // vm.getContent() != null
            boolean vmContentJavaLangObjectNull = false;
            // vm
            FeedBackViewModel vm = mVm;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // vm != null
            if (vmJavaLangObjectNull) {
                // vm.getContent()
                vmContent = vm.getContent();

                // The LiveData is fetched fresh on each edit, so a view model swapped in by setVm
                // receives later edits without the text watcher being re-attached.
                vmContentJavaLangObjectNull = (vmContent) != (null);
                if (vmContentJavaLangObjectNull) {
                    // vm.getContent().setValue((java.lang.String) callbackArg_0)
                    vmContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as contentTextChanged, but from phoneEt into vm.getPhone(), with the same
     * null checks on the view model and the LiveData.
     */
    private InverseBindingListener phoneTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getPhone()
            //         is vm.getPhone().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // vm.getPhone() != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm
            FeedBackViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getPhone()
            StringLiveData vmPhone = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // vm != null
            if (vmJavaLangObjectNull) {
                // vm.getPhone()
                vmPhone = vm.getPhone();

                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {
                    // vm.getPhone().setValue((java.lang.String) callbackArg_0)
                    vmPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Multi-shot dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree into an 11-slot array before the private constructor
     * casts the slots to typed fields. The root is in slot 0, the tagged views in 1 to 4 and the
     * id-only views in 5 to 10.
     */
    public FragmentFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: one observed slot each for the content LiveData and the
        // phone LiveData that executeBindings registers.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (AppCompatEditText) bindings[2]
            , (TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (AppCompatEditText) bindings[3]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        // Clearing the lookup tags frees the views' tags; setRootTag then marks the root so this
        // binding can be found from it.
        this.commit.setTag(null);
        this.contentEt.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneEt.setTag(null);
        this.toolbarFl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // mCallback1 exists before invalidateAll, so the first binding pass can attach it to
        // commit. The pass itself runs when the requested rebind is executed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means rebind everything. Bits 0x1 and 0x2 mark a changed content or
                // phone value, 0x4 a new view model and 0x8 a new click handler. Assigning the
                // word here, rather than OR-ing into it, replaces the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts as pending until the next pass zeroes the word. This
            // includes the 0x8 from setClick, which executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is vm and id 1 is click. Any other id is left alone and reported as not
        // set by returning false.
        if (2 == variableId) {
            setVm((FeedBackViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((FeedBackFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FeedBackViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks, 0x15 and 0x16. A new view model therefore makes the next
            // pass re-read and re-register both LiveData fields without re-attaching the
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable FeedBackFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 appears in no executeBindings mask. Nothing is redrawn for a new click handler
            // because _internalCallbackOnClick reads mClick at tap time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id that executeBindings registered: 0 is the content
        // LiveData and 1 the phone LiveData. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmContent((StringLiveData) object, fieldId);
            case 1 :
                return onChangeVmPhone((StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContent(StringLiveData VmContent, int fieldId) {
        // Only fieldId 0 sets the content bit and returns true so that a rebind follows; other ids
        // are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPhone(StringLiveData VmPhone, int fieldId) {
        // Same as onChangeVmContent, but sets the phone bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed inside one lock. A change that arrives while the views
            // are being updated then sets fresh bits and is handled in a later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.getContent()
        StringLiveData vmContent = null;
        // vm.getContent().getValue()
        java.lang.String vmContentGetValue = null;
        // vm
        FeedBackViewModel vm = mVm;
        // vm.getPhone()
        StringLiveData vmPhone = null;
        // vm.getPhone().getValue()
        java.lang.String vmPhoneGetValue = null;
        // click
        FeedBackFragment.ProxyClick click = mClick;

        // 0x15 covers a full rebind (0x10), a new vm (0x4) or changed content (0x1). Example: only
        // the phone LiveData fires, so flags are 0x2. 0x2 & 0x15 is 0, so content is skipped; 0x2
        // & 0x16 is 0x2, so only phoneEt is refreshed.
        if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.getContent()
                    vmContent = vm.getContent();
                }
            // Runs even when vmContent is null, so local field 0 always follows the current view
            // model's content LiveData.
            updateLiveDataRegistration(0, vmContent);


                if (vmContent != null) {
                    // read vm.getContent().getValue()
                    vmContentGetValue = vmContent.getValue();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.getPhone()
                    vmPhone = vm.getPhone();
                }
            updateLiveDataRegistration(1, vmPhone);


                if (vmPhone != null) {
                    // read vm.getPhone().getValue()
                    vmPhoneGetValue = vmPhone.getValue();
                }
        }
        // Listeners are attached only on a full rebind, normally once after construction. They
        // read mVm at event time, so a new vm does not require re-attaching them.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapter.setOnClick(this.commit, mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.contentEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneTextChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null vm or null LiveData leaves vmContentGetValue null, and that null is passed to
            // setText as is.
            TextViewBindingAdapter.setText(this.contentEt, vmContentGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEt, vmPhoneGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        FeedBackFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        // With no click handler set, the tap does nothing. sourceId is not checked because
        // mCallback1 is the only callback.
        if (clickJavaLangObjectNull) {





            click.commit();
        }
    }
}
