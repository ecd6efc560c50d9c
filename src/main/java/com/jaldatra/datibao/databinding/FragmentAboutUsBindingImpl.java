/*
 * Keeps three text views and an AboutUsViewModel in step in both directions. On a rebind,
 * executeBindings copies the model's app name, description and version into appName, describe and
 * version. On a full rebind it also installs one InverseBindingListener per view, and each
 * listener writes its view's current text back through the matching model setter when the text
 * changes. mDirtyFlags, guarded by synchronizing on this, records what changed: setVm sets bit 0,
 * invalidateAll sets bit 1, and executeBindings reads and clears both in one locked step.
 */
package com.jaldatra.datibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.R;
import com.jaldatra.datibao.ui.vm.AboutUsViewModel;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 9 hold views that have ids but no expressions; slots 1 to 4 are not listed
        // here, and the constructor reads toolbarFl, appName, version and describe from them and
        // then clears their tags.
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.logo_img, 6);
        sViewsWithIds.put(R.id.tip, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.adview_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener appNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way binding: writes the edited text back to vm.setAppName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(appName);
            // mVm is read when the event fires, so a model set later still receives edits; while
            // no model is set, the typed text is dropped.
            AboutUsViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setAppName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the appName listener, reading describe and calling setDescribe.
     */
    private InverseBindingListener describeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way binding: writes the edited text back to vm.setDescribe
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(describe);
            boolean vmJavaLangObjectNull = false;
            AboutUsViewModel vm = mVm;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setDescribe(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern again, reading version and calling setVersion.
     */
    private InverseBindingListener versionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way binding: writes the edited text back to vm.setVersion
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(version);
            AboutUsViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setVersion(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // bit 0 (0x1L): vm changed, bit 1 (0x2L): full rebind pending
    private long mDirtyFlags = -1L;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, four tagged views at 1 to 4 and five id-only views at 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.appName.setTag(null);
        this.describe.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarFl.setTag(null);
        this.version.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view finds it.
        setRootTag(root);
        // The initial flag value is bit 1, so the first executeBindings also installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every step that bit 0 triggers in executeBindings is
                // also triggered by bit 1, so clearing bit 0 here loses nothing.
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
        // 2 is this layout's variable id for vm; any other id is ignored and reported as not set.
        if (2 == variableId) {
            setVm((com.jaldatra.datibao.ui.vm.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldatra.datibao.ui.vm.AboutUsViewModel Vm) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, the same id that setVariable accepts for vm.
        notifyPropertyChanged(2);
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
            // Reading and clearing together means a setVm that arrives during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String describeGet = null;
        java.lang.String versionGet = null;
        java.lang.String appNameGet = null;
        com.jaldatra.datibao.ui.vm.AboutUsViewModel vm = mVm;

        // Either bit refreshes the texts. For example, after setVm alone dirtyFlags is 0x1, and
        // 0x1 & 0x3 is non-zero, so the getters run; with a null vm the three strings stay null
        // and the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    describeGet = vm.getDescribe();
                    versionGet = vm.getVersion();
                    appNameGet = vm.getAppName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Texts are set before the watchers are installed below, so the first pass does not
            // echo them back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appName, appNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describe, describeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, versionGet);
        }
        // Only a full rebind installs watchers; after setVm alone, 0x1 & 0x2 is 0 and the existing
        // watchers stay, which still works because each one reads mVm when it fires.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.appName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, appNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.describe, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, describeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.version, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, versionandroidTextAttrChanged);
        }
    }
}
