/*
 * Resolves data-binding objects for this package's layouts. A static SparseIntArray turns each
 * R.layout resource ID into a dense local number from 1 to 36. getDataBinder switches on that
 * number, checks the root view's tag against the expected "layout/<name>_0" string, and constructs
 * the matching *BindingImpl. getLayoutId works in the other direction: a HashMap turns such a tag
 * back into the resource ID. convertBrIdToString names three bindable-variable IDs, and
 * collectDependencies returns three mappers from libraries. All tables are filled in static
 * initializers, no method here writes to them later, and the three layout tables must list the
 * same 36 layouts to agree with each other.
 */
package com.jaldatra.datibao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.databinding.ActivityForgetPasswordBindingImpl;
import com.jaldatra.datibao.databinding.ActivityLoginBindingImpl;
import com.jaldatra.datibao.databinding.ActivityLoginResultBindingImpl;
import com.jaldatra.datibao.databinding.ActivityMainBindingImpl;
import com.jaldatra.datibao.databinding.ActivityRegisterBindingImpl;
import com.jaldatra.datibao.databinding.ActivitySetPasswordBindingImpl;
import com.jaldatra.datibao.databinding.ActivityWelcomeBindingImpl;
import com.jaldatra.datibao.databinding.FragmentAboutUsBindingImpl;
import com.jaldatra.datibao.databinding.FragmentAnswerBindingImpl;
import com.jaldatra.datibao.databinding.FragmentAnswerChildBindingImpl;
import com.jaldatra.datibao.databinding.FragmentEmptyBindingImpl;
import com.jaldatra.datibao.databinding.FragmentFeedBackBindingImpl;
import com.jaldatra.datibao.databinding.FragmentGoldBindingImpl;
import com.jaldatra.datibao.databinding.FragmentGoldRecordBindingImpl;
import com.jaldatra.datibao.databinding.FragmentHonorBindingImpl;
import com.jaldatra.datibao.databinding.FragmentHonorChildBindingImpl;
import com.jaldatra.datibao.databinding.FragmentInvitationCodeBindingImpl;
import com.jaldatra.datibao.databinding.FragmentInviteFriendsBindingImpl;
import com.jaldatra.datibao.databinding.FragmentMainBindingImpl;
import com.jaldatra.datibao.databinding.FragmentMyBindingImpl;
import com.jaldatra.datibao.databinding.FragmentNicknameBindingImpl;
import com.jaldatra.datibao.databinding.FragmentNoticeBindingImpl;
import com.jaldatra.datibao.databinding.FragmentPersonalInformationBindingImpl;
import com.jaldatra.datibao.databinding.FragmentRedenvelopeBindingImpl;
import com.jaldatra.datibao.databinding.FragmentSetUpBindingImpl;
import com.jaldatra.datibao.databinding.FragmentTaskBindingImpl;
import com.jaldatra.datibao.databinding.FragmentTaskChildBindingImpl;
import com.jaldatra.datibao.databinding.FragmentVerified2BindingImpl;
import com.jaldatra.datibao.databinding.FragmentVerifiedBindingImpl;
import com.jaldatra.datibao.databinding.FragmentVerifiedStatusBindingImpl;
import com.jaldatra.datibao.databinding.FragmentWebBindingImpl;
import com.jaldatra.datibao.databinding.FragmentWithdrawBindingImpl;
import com.jaldatra.datibao.databinding.FragmentWithdrawStatusBindingImpl;
import com.jaldatra.datibao.databinding.FragmentWithdrawalsRecordBindingImpl;
import com.jaldatra.datibao.databinding.IncludeRecyclerviewBindingImpl;
import com.jaldatra.datibao.databinding.ItemLoadstateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so the data-binding runtime can ask it for bindings,
 * layout IDs and variable names. Adding a layout takes four matching edits: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder and a tag entry in
 * InnerLayoutIdLookup. If any one of these is missing, that layout either resolves to null or
 * throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder treats a result of 0 as "not one of ours". Every constant must therefore stay
   * positive and distinct from the others.
   */
  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYLOGINRESULT = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYREGISTER = 5;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYWELCOME = 7;

  private static final int LAYOUT_FRAGMENTABOUTUS = 8;

  private static final int LAYOUT_FRAGMENTANSWER = 9;

  private static final int LAYOUT_FRAGMENTANSWERCHILD = 10;

  private static final int LAYOUT_FRAGMENTEMPTY = 11;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 12;

  private static final int LAYOUT_FRAGMENTGOLD = 13;

  private static final int LAYOUT_FRAGMENTGOLDRECORD = 14;

  private static final int LAYOUT_FRAGMENTHONOR = 15;

  private static final int LAYOUT_FRAGMENTHONORCHILD = 16;

  private static final int LAYOUT_FRAGMENTINVITATIONCODE = 17;

  private static final int LAYOUT_FRAGMENTINVITEFRIENDS = 18;

  private static final int LAYOUT_FRAGMENTMAIN = 19;

  private static final int LAYOUT_FRAGMENTMY = 20;

  private static final int LAYOUT_FRAGMENTNICKNAME = 21;

  private static final int LAYOUT_FRAGMENTNOTICE = 22;

  private static final int LAYOUT_FRAGMENTPERSONALINFORMATION = 23;

  private static final int LAYOUT_FRAGMENTREDENVELOPE = 24;

  private static final int LAYOUT_FRAGMENTSETUP = 25;

  private static final int LAYOUT_FRAGMENTTASK = 26;

  private static final int LAYOUT_FRAGMENTTASKCHILD = 27;

  private static final int LAYOUT_FRAGMENTVERIFIED = 28;

  /**
   * This is a separate number from LAYOUT_FRAGMENTVERIFIED. The layouts fragment_verified and
   * fragment_verified2 have their own cases and tags, so merging the two numbers would send one of
   * them to the wrong binding class.
   */
  private static final int LAYOUT_FRAGMENTVERIFIED2 = 29;

  private static final int LAYOUT_FRAGMENTVERIFIEDSTATUS = 30;

  private static final int LAYOUT_FRAGMENTWEB = 31;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 32;

  private static final int LAYOUT_FRAGMENTWITHDRAWSTATUS = 33;

  private static final int LAYOUT_FRAGMENTWITHDRAWALSRECORD = 34;

  private static final int LAYOUT_INCLUDERECYCLERVIEW = 35;

  /**
   * This is the highest local number. It equals the initial capacity 36 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to the tag HashMap, so a new layout would be number 37.
   */
  private static final int LAYOUT_ITEMLOADSTATE = 36;

  /**
   * Keys are R.layout resource IDs and values are the LAYOUT_ numbers above. The switch in
   * getDataBinder can then use small constant case labels instead of resource IDs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // One put per layout. If the same resource ID were put twice, the later value would replace
    // the earlier one. The order of the puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.activity_login_result, LAYOUT_ACTIVITYLOGINRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_answer, LAYOUT_FRAGMENTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_answer_child, LAYOUT_FRAGMENTANSWERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_feed_back, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_gold, LAYOUT_FRAGMENTGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_gold_record, LAYOUT_FRAGMENTGOLDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_honor, LAYOUT_FRAGMENTHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_honor_child, LAYOUT_FRAGMENTHONORCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_invitation_code, LAYOUT_FRAGMENTINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_invite_friends, LAYOUT_FRAGMENTINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_nickname, LAYOUT_FRAGMENTNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_personal_information, LAYOUT_FRAGMENTPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_redenvelope, LAYOUT_FRAGMENTREDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_set_up, LAYOUT_FRAGMENTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_task_child, LAYOUT_FRAGMENTTASKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_verified, LAYOUT_FRAGMENTVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_verified2, LAYOUT_FRAGMENTVERIFIED2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_verified_status, LAYOUT_FRAGMENTVERIFIEDSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_withdraw_status, LAYOUT_FRAGMENTWITHDRAWSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.fragment_withdrawals_record, LAYOUT_FRAGMENTWITHDRAWALSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldatra.datibao.R.layout.item_loadstate, LAYOUT_ITEMLOADSTATE);
  }

  /**
   * Builds the binding for a layout whose content is the single root view passed in. It returns
   * null when layoutId is not in the table, so other mappers can be consulted for that ID.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource IDs yield 0 here. For example, a layout ID from another library is absent
    // from the table, so the > 0 test fails and the method falls straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The root's tag identifies which layout variant the view was inflated from. The checks
      // below compare it with exact strings.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class, so this is a
      // hard failure rather than a null result. That keeps it distinct from the "not our layout"
      // case.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. A tag that does not match is reported as an
      // IllegalArgumentException that carries the tag actually received. There is no default
      // branch, but every value that can come out of the lookup has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          // Example trace: the caller passes R.layout.activity_forget_password. The lookup gives
          // 1, which selects this case. A root tagged "layout/activity_forget_password_0" then
          // produces an ActivityForgetPasswordBindingImpl.
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          // Reached when the resource ID and the tag disagree. For example, the ID is
          // activity_forget_password but the root is tagged "layout/activity_login_0"; that
          // mismatch throws here instead of building the wrong class.
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINRESULT: {
          if ("layout/activity_login_result_0".equals(tag)) {
            return new ActivityLoginResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // The equals call is made on the literal string, so a tag of a non-String type simply
            // fails the comparison. It does not cause a ClassCastException.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWER: {
          if ("layout/fragment_answer_0".equals(tag)) {
            return new FragmentAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWERCHILD: {
          if ("layout/fragment_answer_child_0".equals(tag)) {
            return new FragmentAnswerChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTY: {
          if ("layout/fragment_empty_0".equals(tag)) {
            return new FragmentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feed_back_0".equals(tag)) {
            return new FragmentFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLD: {
          if ("layout/fragment_gold_0".equals(tag)) {
            return new FragmentGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDRECORD: {
          if ("layout/fragment_gold_record_0".equals(tag)) {
            return new FragmentGoldRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHONOR: {
          if ("layout/fragment_honor_0".equals(tag)) {
            return new FragmentHonorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_honor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHONORCHILD: {
          if ("layout/fragment_honor_child_0".equals(tag)) {
            return new FragmentHonorChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_honor_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITATIONCODE: {
          if ("layout/fragment_invitation_code_0".equals(tag)) {
            return new FragmentInvitationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEFRIENDS: {
          if ("layout/fragment_invite_friends_0".equals(tag)) {
            return new FragmentInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_friends is invalid. Received: " + tag);
        }
        // fragment_main and activity_main are separate layouts with separate tags and separate
        // local numbers (19 and 4). Each builds its own binding class.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNICKNAME: {
          if ("layout/fragment_nickname_0".equals(tag)) {
            return new FragmentNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICE: {
          if ("layout/fragment_notice_0".equals(tag)) {
            return new FragmentNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFORMATION: {
          if ("layout/fragment_personal_information_0".equals(tag)) {
            return new FragmentPersonalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDENVELOPE: {
          if ("layout/fragment_redenvelope_0".equals(tag)) {
            return new FragmentRedenvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redenvelope is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUP: {
          if ("layout/fragment_set_up_0".equals(tag)) {
            return new FragmentSetUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKCHILD: {
          if ("layout/fragment_task_child_0".equals(tag)) {
            return new FragmentTaskChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFIED: {
          if ("layout/fragment_verified_0".equals(tag)) {
            return new FragmentVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verified is invalid. Received: " + tag);
        }
        // The tag must be "layout/fragment_verified2_0" exactly. A view tagged for
        // fragment_verified under this ID is rejected with the exception below.
        case  LAYOUT_FRAGMENTVERIFIED2: {
          if ("layout/fragment_verified2_0".equals(tag)) {
            return new FragmentVerified2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verified2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFIEDSTATUS: {
          if ("layout/fragment_verified_status_0".equals(tag)) {
            return new FragmentVerifiedStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verified_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAW: {
          if ("layout/fragment_withdraw_0".equals(tag)) {
            return new FragmentWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWSTATUS: {
          if ("layout/fragment_withdraw_status_0".equals(tag)) {
            return new FragmentWithdrawStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWALSRECORD: {
          if ("layout/fragment_withdrawals_record_0".equals(tag)) {
            return new FragmentWithdrawalsRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdrawals_record is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            return new IncludeRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
        // This is the last case and matches LAYOUT_ITEMLOADSTATE, the highest local number, 36.
        case  LAYOUT_ITEMLOADSTATE: {
          if ("layout/item_loadstate_0".equals(tag)) {
            return new ItemLoadstateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loadstate is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is unknown. Every known ID either returns a binding or throws
    // inside the switch.
    return null;
  }

  /**
   * Multi-root variant, where the binding spans several sibling views. It returns null when views
   * is null or empty.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-ID lookup as in the single-view method. An unknown ID yields 0 and
    // leads directly to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The other entries in views are not read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout without a tag on its first view throws
      // instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // There is no switch in this method. Once the tag check passes, or the layout is unknown, the
    // result is null.
    return null;
  }

  /**
   * Maps a view tag back to its R.layout resource ID, using InnerLayoutIdLookup. The value 0
   * stands for both a null tag and an unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check must come before the map lookup, so the method returns 0 rather than asking
    // the HashMap for a null key.
    if (tag == null) {
      return 0;
    }
    // Example: the tag "layout/fragment_my_0" gives R.layout.fragment_my. The tag "layout/other_0"
    // is not in the map, so get returns null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null first avoids a NullPointerException when the Integer is unboxed to the int
    // return type.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-variable number into its name using InnerBrLookup. Only 0, 1 and 2 are
   * present; any other number returns null, because SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below. Each call creates new mapper instances
    // instead of reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The order of this list is the order in which the mappers appear to whatever code consumes
    // the result.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sun.jetpacklibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * The name table sits in a nested holder class. Java initializes a class on first active use, so
   * this table is filled the first time convertBrIdToString reads sKeys, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are dense from 0 to 2, and the initial capacity of 3 covers them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The variable numbers here are fixed. Code that binds "click" or "vm" by number depends on
      // 1 and 2 keeping these names.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Reverse table for getLayoutId: each key is the exact tag string that the switch in
   * getDataBinder accepts, and each value is that layout's resource ID. A tag edited in only one
   * of the two places makes getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 36 entries, one for each LAYOUT_ constant. Like InnerBrLookup, it is filled on the
     * first access through getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Every key has the form "layout/" + layout name + "_0". Each must equal, character for
      // character, the string checked in the matching switch case.
      sKeys.put("layout/activity_forget_password_0", com.jaldatra.datibao.R.layout.activity_forget_password);
      sKeys.put("layout/activity_login_0", com.jaldatra.datibao.R.layout.activity_login);
      sKeys.put("layout/activity_login_result_0", com.jaldatra.datibao.R.layout.activity_login_result);
      sKeys.put("layout/activity_main_0", com.jaldatra.datibao.R.layout.activity_main);
      sKeys.put("layout/activity_register_0", com.jaldatra.datibao.R.layout.activity_register);
      sKeys.put("layout/activity_set_password_0", com.jaldatra.datibao.R.layout.activity_set_password);
      sKeys.put("layout/activity_welcome_0", com.jaldatra.datibao.R.layout.activity_welcome);
      sKeys.put("layout/fragment_about_us_0", com.jaldatra.datibao.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_answer_0", com.jaldatra.datibao.R.layout.fragment_answer);
      sKeys.put("layout/fragment_answer_child_0", com.jaldatra.datibao.R.layout.fragment_answer_child);
      sKeys.put("layout/fragment_empty_0", com.jaldatra.datibao.R.layout.fragment_empty);
      sKeys.put("layout/fragment_feed_back_0", com.jaldatra.datibao.R.layout.fragment_feed_back);
      sKeys.put("layout/fragment_gold_0", com.jaldatra.datibao.R.layout.fragment_gold);
      sKeys.put("layout/fragment_gold_record_0", com.jaldatra.datibao.R.layout.fragment_gold_record);
      sKeys.put("layout/fragment_honor_0", com.jaldatra.datibao.R.layout.fragment_honor);
      sKeys.put("layout/fragment_honor_child_0", com.jaldatra.datibao.R.layout.fragment_honor_child);
      sKeys.put("layout/fragment_invitation_code_0", com.jaldatra.datibao.R.layout.fragment_invitation_code);
      sKeys.put("layout/fragment_invite_friends_0", com.jaldatra.datibao.R.layout.fragment_invite_friends);
      sKeys.put("layout/fragment_main_0", com.jaldatra.datibao.R.layout.fragment_main);
      sKeys.put("layout/fragment_my_0", com.jaldatra.datibao.R.layout.fragment_my);
      sKeys.put("layout/fragment_nickname_0", com.jaldatra.datibao.R.layout.fragment_nickname);
      sKeys.put("layout/fragment_notice_0", com.jaldatra.datibao.R.layout.fragment_notice);
      sKeys.put("layout/fragment_personal_information_0", com.jaldatra.datibao.R.layout.fragment_personal_information);
      sKeys.put("layout/fragment_redenvelope_0", com.jaldatra.datibao.R.layout.fragment_redenvelope);
      sKeys.put("layout/fragment_set_up_0", com.jaldatra.datibao.R.layout.fragment_set_up);
      sKeys.put("layout/fragment_task_0", com.jaldatra.datibao.R.layout.fragment_task);
      sKeys.put("layout/fragment_task_child_0", com.jaldatra.datibao.R.layout.fragment_task_child);
      sKeys.put("layout/fragment_verified_0", com.jaldatra.datibao.R.layout.fragment_verified);
      // The key contains "verified2" before the "_0", so it stays distinct from
      // "layout/fragment_verified_0" on the line above.
      sKeys.put("layout/fragment_verified2_0", com.jaldatra.datibao.R.layout.fragment_verified2);
      sKeys.put("layout/fragment_verified_status_0", com.jaldatra.datibao.R.layout.fragment_verified_status);
      sKeys.put("layout/fragment_web_0", com.jaldatra.datibao.R.layout.fragment_web);
      sKeys.put("layout/fragment_withdraw_0", com.jaldatra.datibao.R.layout.fragment_withdraw);
      sKeys.put("layout/fragment_withdraw_status_0", com.jaldatra.datibao.R.layout.fragment_withdraw_status);
      sKeys.put("layout/fragment_withdrawals_record_0", com.jaldatra.datibao.R.layout.fragment_withdrawals_record);
      sKeys.put("layout/include_recyclerview_0", com.jaldatra.datibao.R.layout.include_recyclerview);
      // This is the last entry. It must match the item_loadstate case in getDataBinder and the
      // R.layout.item_loadstate entry in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_loadstate_0", com.jaldatra.datibao.R.layout.item_loadstate);
    }
  }
}
