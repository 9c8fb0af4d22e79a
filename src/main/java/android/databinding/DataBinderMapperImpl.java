/*
 * Maps layout resource ids to their view binding classes, and maps layout tag strings back to
 * layout ids. getDataBinder receives a layout id and the inflated root view. It checks that the
 * root's tag names that same layout, then builds the matching binding object around the view.
 * getLayoutId runs the same association in reverse, from a tag string such as
 * "layout/fragment_home_0" to its R.layout constant. convertBrIdToString turns a small integer
 * binding-property id into its name through a static lookup array. The two switches share no
 * runtime state, but they only agree if every layout and tag string is listed the same way in
 * both.
 */
package android.databinding;

import android.view.View;

import com.dalrevia.wanglife.R;
import com.dalrevia.wanglife.databinding.ActivityAboutBinding;
import com.dalrevia.wanglife.databinding.ActivityFamilyBinding;
import com.dalrevia.wanglife.databinding.ActivityGuideBinding;
import com.dalrevia.wanglife.databinding.ActivityHwWalletPassBinding;
import com.dalrevia.wanglife.databinding.ActivityMyPermissionBinding;
import com.dalrevia.wanglife.databinding.ActivityPassRecordBinding;
import com.dalrevia.wanglife.databinding.ActivitySplashBinding;
import com.dalrevia.wanglife.databinding.ActivityUserFaceCertificationBinding;
import com.dalrevia.wanglife.databinding.FragmentAboutBinding;
import com.dalrevia.wanglife.databinding.FragmentAccountLogoutBinding;
import com.dalrevia.wanglife.databinding.FragmentAccountLogoutSuccessBinding;
import com.dalrevia.wanglife.databinding.FragmentAccountSecurityBinding;
import com.dalrevia.wanglife.databinding.FragmentAddDeviceBinding;
import com.dalrevia.wanglife.databinding.FragmentAddSceneBinding;
import com.dalrevia.wanglife.databinding.FragmentAddShortcutBinding;
import com.dalrevia.wanglife.databinding.FragmentBatchImportBinding;
import com.dalrevia.wanglife.databinding.FragmentBatchImportGuideBinding;
import com.dalrevia.wanglife.databinding.FragmentBigQcCodeBinding;
import com.dalrevia.wanglife.databinding.FragmentCancelRiskWarningBinding;
import com.dalrevia.wanglife.databinding.FragmentCheckCodeBinding;
import com.dalrevia.wanglife.databinding.FragmentContactUsBinding;
import com.dalrevia.wanglife.databinding.FragmentDeviceAuthorizationBinding;
import com.dalrevia.wanglife.databinding.FragmentDeviceCreateLabelBinding;
import com.dalrevia.wanglife.databinding.FragmentDeviceEditLabelBinding;
import com.dalrevia.wanglife.databinding.FragmentDoorListBinding;
import com.dalrevia.wanglife.databinding.FragmentEditFamilyInfoBinding;
import com.dalrevia.wanglife.databinding.FragmentFaceSlidesShowBinding;
import com.dalrevia.wanglife.databinding.FragmentFloorListBinding;
import com.dalrevia.wanglife.databinding.FragmentFloorSelectBinding;
import com.dalrevia.wanglife.databinding.FragmentForgetPwdBinding;
import com.dalrevia.wanglife.databinding.FragmentHistoryFeedbackBinding;
import com.dalrevia.wanglife.databinding.FragmentHistoryFeedbackDetailsBinding;
import com.dalrevia.wanglife.databinding.FragmentHomeBinding;
import com.dalrevia.wanglife.databinding.FragmentHouseCertificationBinding;
import com.dalrevia.wanglife.databinding.FragmentHouseSertificationSuccessBinding;
import com.dalrevia.wanglife.databinding.FragmentHousingManagerBinding;
import com.dalrevia.wanglife.databinding.FragmentHousingManagerListBinding;
import com.dalrevia.wanglife.databinding.FragmentIdentityAuthenticationBinding;
import com.dalrevia.wanglife.databinding.FragmentIdentityAuthenticationHintBinding;
import com.dalrevia.wanglife.databinding.FragmentInviteFamilyBinding;
import com.dalrevia.wanglife.databinding.FragmentInviteFamilyInfoBinding;
import com.dalrevia.wanglife.databinding.FragmentInviteFamilySelectHouseBinding;
import com.dalrevia.wanglife.databinding.FragmentInviteOrEditUserBinding;
import com.dalrevia.wanglife.databinding.FragmentLoginBinding;
import com.dalrevia.wanglife.databinding.FragmentMyPermissionBinding;
import com.dalrevia.wanglife.databinding.FragmentNoTouchQcCodeBinding;
import com.dalrevia.wanglife.databinding.FragmentNoTouchSettingBinding;
import com.dalrevia.wanglife.databinding.FragmentProductFeedbackBinding;
import com.dalrevia.wanglife.databinding.FragmentQcCodeBinding;
import com.dalrevia.wanglife.databinding.FragmentRegisterBinding;
import com.dalrevia.wanglife.databinding.FragmentRideLiftPaymentBinding;
import com.dalrevia.wanglife.databinding.FragmentSceneManagerBinding;
import com.dalrevia.wanglife.databinding.FragmentSelectDeviceBinding;
import com.dalrevia.wanglife.databinding.FragmentSetNameBinding;
import com.dalrevia.wanglife.databinding.FragmentSetNewPwdBinding;
import com.dalrevia.wanglife.databinding.FragmentSetPwdBinding;
import com.dalrevia.wanglife.databinding.FragmentSettingShortcutBinding;
import com.dalrevia.wanglife.databinding.FragmentShortcutHelpBinding;
import com.dalrevia.wanglife.databinding.FragmentUserFaceCertificationBinding;
import com.dalrevia.wanglife.databinding.FragmentUserFaceRecertificationBinding;
import com.dalrevia.wanglife.databinding.ItemUserFaceAgreementBinding;
import com.dalrevia.wanglife.databinding.LiftPaymentSuccessViewBinding;

/**
 * Package-private subclass of DataBinderMapper with no fields of its own; every answer it gives
 * comes from switch statements and one static array, so each instance behaves the same and
 * repeated calls with equal arguments give equal results, apart from the fresh binding object
 * built on each successful getDataBinder call.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * No state to set up: all lookups are switch-based or static, so the no-argument constructor has
   * nothing to initialise.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds a binding for a single root view. The layout id picks the case, and the view's tag must
   * then equal "layout/<name>_0" for that layout. A null tag throws RuntimeException, and any
   * other tag throws IllegalArgumentException naming the layout and the tag received. A layout id
   * with no case falls out of the switch and returns null, so callers must handle a null binding
   * rather than expect an exception for unknown ids.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Declared once and reassigned in each case, since a switch body is one scope in Java; a
    // separate declaration per case would be a duplicate-variable compile error.
    Object tag;
    // Switching on R.layout constants requires them to be compile-time constant ints in this
    // module. Each case ends in a return, so there is no fall-through; a case that lost its return
    // would run straight into the next layout's tag check and fail it.
    switch(layoutId) {
      // Worked example: getDataBinder(c, v, R.layout.activity_family) with v.getTag() equal to
      // "layout/activity_family_0" passes both checks and returns a new ActivityFamilyBinding
      // wrapping v. The same call with tag "layout/activity_guide_0" throws
      // IllegalArgumentException instead.
      case R.layout.activity_family:
      // The tag is read from the view on every call, not cached, so a tag changed on the view
      // after inflation affects the next lookup.
      tag = view.getTag();
      // The null test comes before the string comparison so that an untagged view gets its own
      // message, "view must have a tag", separate from the one for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/activity_family_0".equals(tag)) {
        // equals is called on the string literal, not on the tag, so a tag of some other type,
        // such as an Integer, simply compares unequal and lands here rather than throwing
        // ClassCastException. Matching is exact and case-sensitive: a trailing space or another
        // suffix number fails.
        throw new IllegalArgumentException("The tag for activity_family is invalid. Received: " + tag );
      }
      // The binding is built with the same bindingComponent and view that were passed in; this
      // method does not inflate anything itself, so the view must already be the inflated root of
      // this layout.
      return new ActivityFamilyBinding(bindingComponent, view);
      // Every case from here on repeats the same three steps: read the tag, reject null, reject
      // any string but this layout's tag, and then construct its binding. Only the layout name and
      // binding class change from case to case.
      case R.layout.activity_guide:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/activity_guide_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag );
      }
      return new ActivityGuideBinding(bindingComponent, view);
      // Account-logout layouts come in two separate cases. Because the comparison is whole-string
      // equality, "layout/fragment_account_logout_0" never satisfies the
      // fragment_account_logout_success case, and the success tag never satisfies this one.
      case R.layout.fragment_account_logout:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_account_logout_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_account_logout is invalid. Received: " + tag );
      }
      return new FragmentAccountLogoutBinding(bindingComponent, view);
      // Example: a view tagged "layout/fragment_account_logout_success_0" but passed with
      // R.layout.fragment_account_logout reaches the case above and throws
      // IllegalArgumentException, even though its tag is valid for this case; the layout id
      // chooses the case, not the tag.
      case R.layout.fragment_account_logout_success:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_account_logout_success_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_account_logout_success is invalid. Received: " + tag );
      }
      return new FragmentAccountLogoutSuccessBinding(bindingComponent, view);
      // A mismatch reports the layout name and the received tag, which is usually enough to see
      // which layout file and which id were paired wrongly at the call site.
      case R.layout.fragment_account_security:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_account_security_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_account_security is invalid. Received: " + tag );
      }
      return new FragmentAccountSecurityBinding(bindingComponent, view);
      case R.layout.fragment_add_device:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_add_device_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_add_device is invalid. Received: " + tag );
      }
      return new FragmentAddDeviceBinding(bindingComponent, view);
      case R.layout.fragment_add_scene:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_add_scene_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_add_scene is invalid. Received: " + tag );
      }
      return new FragmentAddSceneBinding(bindingComponent, view);
      case R.layout.fragment_add_shortcut:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_add_shortcut_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_add_shortcut is invalid. Received: " + tag );
      }
      return new FragmentAddShortcutBinding(bindingComponent, view);
      // Two layouts share the batch_import stem; the guide layout below has its own tag and
      // binding class, and neither check accepts the other's tag.
      case R.layout.fragment_batch_import:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_batch_import_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_batch_import is invalid. Received: " + tag );
      }
      return new FragmentBatchImportBinding(bindingComponent, view);
      case R.layout.fragment_batch_import_guide:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_batch_import_guide_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_batch_import_guide is invalid. Received: " + tag );
      }
      return new FragmentBatchImportGuideBinding(bindingComponent, view);
      // The tag and binding class carry the same letters as the layout name; they are used as they
      // stand here and in getLayoutId, and all three must agree character for character.
      case R.layout.fragment_big_qc_code:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_big_qc_code_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_big_qc_code is invalid. Received: " + tag );
      }
      return new FragmentBigQcCodeBinding(bindingComponent, view);
      case R.layout.fragment_contact_us:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_contact_us_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag );
      }
      return new FragmentContactUsBinding(bindingComponent, view);
      case R.layout.fragment_device_authorization:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_device_authorization_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_device_authorization is invalid. Received: " + tag );
      }
      return new FragmentDeviceAuthorizationBinding(bindingComponent, view);
      case R.layout.fragment_device_create_label:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_device_create_label_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_device_create_label is invalid. Received: " + tag );
      }
      return new FragmentDeviceCreateLabelBinding(bindingComponent, view);
      case R.layout.fragment_device_edit_label:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_device_edit_label_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_device_edit_label is invalid. Received: " + tag );
      }
      return new FragmentDeviceEditLabelBinding(bindingComponent, view);
      // The list, floor and select layouts in this stretch each have their own case; the tag check
      // guards against a view inflated from one of them being wrapped by the binding class of
      // another.
      case R.layout.fragment_door_list:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_door_list_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_door_list is invalid. Received: " + tag );
      }
      return new FragmentDoorListBinding(bindingComponent, view);
      case R.layout.fragment_face_slides_show:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_face_slides_show_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_face_slides_show is invalid. Received: " + tag );
      }
      return new FragmentFaceSlidesShowBinding(bindingComponent, view);
      case R.layout.fragment_floor_list:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_floor_list_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_floor_list is invalid. Received: " + tag );
      }
      return new FragmentFloorListBinding(bindingComponent, view);
      case R.layout.fragment_floor_select:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_floor_select_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_floor_select is invalid. Received: " + tag );
      }
      return new FragmentFloorSelectBinding(bindingComponent, view);
      case R.layout.fragment_forget_pwd:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_forget_pwd_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_forget_pwd is invalid. Received: " + tag );
      }
      return new FragmentForgetPwdBinding(bindingComponent, view);
      case R.layout.fragment_history_feedback:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_history_feedback_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_history_feedback is invalid. Received: " + tag );
      }
      return new FragmentHistoryFeedbackBinding(bindingComponent, view);
      // Longer names get no prefix matching: "layout/fragment_history_feedback_0" fails here and
      // only satisfies the fragment_history_feedback case above.
      case R.layout.fragment_history_feedback_details:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_history_feedback_details_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_history_feedback_details is invalid. Received: " + tag );
      }
      return new FragmentHistoryFeedbackDetailsBinding(bindingComponent, view);
      case R.layout.fragment_home:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_home_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag );
      }
      return new FragmentHomeBinding(bindingComponent, view);
      case R.layout.fragment_house_certification:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_house_certification_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_house_certification is invalid. Received: " + tag );
      }
      return new FragmentHouseCertificationBinding(bindingComponent, view);
      // The layout name is spelled "sertification" in the resource, the tag, the binding class and
      // the getLayoutId key alike. Correcting the spelling in only one of them would make this
      // check throw or make getLayoutId return 0.
      case R.layout.fragment_house_sertification_success:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_house_sertification_success_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_house_sertification_success is invalid. Received: " + tag );
      }
      return new FragmentHouseSertificationSuccessBinding(bindingComponent, view);
      // fragment_housing_manager and fragment_housing_manager_list differ only by suffix; both the
      // case label and the tag literal have to change together when either layout is renamed.
      case R.layout.fragment_housing_manager:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_housing_manager_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_housing_manager is invalid. Received: " + tag );
      }
      return new FragmentHousingManagerBinding(bindingComponent, view);
      case R.layout.fragment_housing_manager_list:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_housing_manager_list_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_housing_manager_list is invalid. Received: " + tag );
      }
      return new FragmentHousingManagerListBinding(bindingComponent, view);
      case R.layout.fragment_identity_authentication:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_identity_authentication_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_identity_authentication is invalid. Received: " + tag );
      }
      return new FragmentIdentityAuthenticationBinding(bindingComponent, view);
      case R.layout.fragment_identity_authentication_hint:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_identity_authentication_hint_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_identity_authentication_hint is invalid. Received: " + tag );
      }
      return new FragmentIdentityAuthenticationHintBinding(bindingComponent, view);
      case R.layout.fragment_invite_family:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_invite_family_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_invite_family is invalid. Received: " + tag );
      }
      return new FragmentInviteFamilyBinding(bindingComponent, view);
      case R.layout.fragment_invite_family_info:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_invite_family_info_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_invite_family_info is invalid. Received: " + tag );
      }
      return new FragmentInviteFamilyInfoBinding(bindingComponent, view);
      // Each inviting layout gets a distinct binding class; constructing the wrong one for a view
      // would bind against views that are not there, which is what the tag check rules out before
      // construction.
      case R.layout.fragment_invite_family_select_house:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_invite_family_select_house_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_invite_family_select_house is invalid. Received: " + tag );
      }
      return new FragmentInviteFamilySelectHouseBinding(bindingComponent, view);
      case R.layout.fragment_invite_or_edit_user:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_invite_or_edit_user_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_invite_or_edit_user is invalid. Received: " + tag );
      }
      return new FragmentInviteOrEditUserBinding(bindingComponent, view);
      case R.layout.fragment_no_touch_qc_code:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_no_touch_qc_code_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_no_touch_qc_code is invalid. Received: " + tag );
      }
      return new FragmentNoTouchQcCodeBinding(bindingComponent, view);
      case R.layout.fragment_no_touch_setting:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_no_touch_setting_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_no_touch_setting is invalid. Received: " + tag );
      }
      return new FragmentNoTouchSettingBinding(bindingComponent, view);
      // Pairs with lift_payment_success_view near the end of the switch; the two are separate
      // layouts with separate tags and separate bindings.
      case R.layout.fragment_ride_lift_payment:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_ride_lift_payment_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_ride_lift_payment is invalid. Received: " + tag );
      }
      return new FragmentRideLiftPaymentBinding(bindingComponent, view);
      case R.layout.fragment_scene_manager:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_scene_manager_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_scene_manager is invalid. Received: " + tag );
      }
      return new FragmentSceneManagerBinding(bindingComponent, view);
      case R.layout.fragment_select_device:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_select_device_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_select_device is invalid. Received: " + tag );
      }
      return new FragmentSelectDeviceBinding(bindingComponent, view);
      case R.layout.fragment_set_new_pwd:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_set_new_pwd_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_set_new_pwd is invalid. Received: " + tag );
      }
      return new FragmentSetNewPwdBinding(bindingComponent, view);
      case R.layout.fragment_set_pwd:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_set_pwd_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_set_pwd is invalid. Received: " + tag );
      }
      return new FragmentSetPwdBinding(bindingComponent, view);
      case R.layout.fragment_setting_shortcut:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_setting_shortcut_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_setting_shortcut is invalid. Received: " + tag );
      }
      return new FragmentSettingShortcutBinding(bindingComponent, view);
      // Face certification has a fragment layout here and a recertification layout next; the
      // activity layout of the same name further down is a third, separate case.
      case R.layout.fragment_user_face_certification:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_user_face_certification_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_user_face_certification is invalid. Received: " + tag );
      }
      return new FragmentUserFaceCertificationBinding(bindingComponent, view);
      case R.layout.fragment_user_face_recertification:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_user_face_recertification_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_user_face_recertification is invalid. Received: " + tag );
      }
      return new FragmentUserFaceRecertificationBinding(bindingComponent, view);
      // The cases are not in alphabetical order and do not need to be; a switch on int constants
      // jumps straight to the matching label, so where a case sits has no effect on the result.
      case R.layout.activity_about:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/activity_about_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag );
      }
      return new ActivityAboutBinding(bindingComponent, view);
      // The tag and binding class names keep the layout's short prefix exactly as written; nothing
      // here expands or interprets it.
      case R.layout.activity_hw_wallet_pass:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/activity_hw_wallet_pass_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for activity_hw_wallet_pass is invalid. Received: " + tag );
      }
      return new ActivityHwWalletPassBinding(bindingComponent, view);
      case R.layout.activity_my_permission:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/activity_my_permission_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for activity_my_permission is invalid. Received: " + tag );
      }
      return new ActivityMyPermissionBinding(bindingComponent, view);
      case R.layout.activity_pass_record:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/activity_pass_record_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for activity_pass_record is invalid. Received: " + tag );
      }
      return new ActivityPassRecordBinding(bindingComponent, view);
      case R.layout.activity_splash:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/activity_splash_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag );
      }
      return new ActivitySplashBinding(bindingComponent, view);
      // Both activity_user_face_certification and fragment_user_face_certification exist, and
      // their tags differ in the first word, so the exact-match check keeps a fragment view from
      // being wrapped as the activity binding and the reverse.
      case R.layout.activity_user_face_certification:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/activity_user_face_certification_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for activity_user_face_certification is invalid. Received: " + tag );
      }
      return new ActivityUserFaceCertificationBinding(bindingComponent, view);
      case R.layout.fragment_about:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_about_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag );
      }
      return new FragmentAboutBinding(bindingComponent, view);
      case R.layout.fragment_cancel_risk_warning:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_cancel_risk_warning_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_cancel_risk_warning is invalid. Received: " + tag );
      }
      return new FragmentCancelRiskWarningBinding(bindingComponent, view);
      case R.layout.fragment_check_code:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_check_code_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_check_code is invalid. Received: " + tag );
      }
      return new FragmentCheckCodeBinding(bindingComponent, view);
      case R.layout.fragment_edit_family_info:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_edit_family_info_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_edit_family_info is invalid. Received: " + tag );
      }
      return new FragmentEditFamilyInfoBinding(bindingComponent, view);
      // Every case follows the same pattern, so this one behaves like the rest: a login layout
      // view tagged "layout/fragment_login_0" gives a FragmentLoginBinding, and any other tag
      // fails with the layout named in the message.
      case R.layout.fragment_login:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_login_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag );
      }
      return new FragmentLoginBinding(bindingComponent, view);
      case R.layout.fragment_my_permission:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_my_permission_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_my_permission is invalid. Received: " + tag );
      }
      return new FragmentMyPermissionBinding(bindingComponent, view);
      case R.layout.fragment_product_feedback:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_product_feedback_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_product_feedback is invalid. Received: " + tag );
      }
      return new FragmentProductFeedbackBinding(bindingComponent, view);
      case R.layout.fragment_qc_code:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_qc_code_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_qc_code is invalid. Received: " + tag );
      }
      return new FragmentQcCodeBinding(bindingComponent, view);
      case R.layout.fragment_register:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_register_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag );
      }
      return new FragmentRegisterBinding(bindingComponent, view);
      case R.layout.fragment_set_name:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_set_name_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_set_name is invalid. Received: " + tag );
      }
      return new FragmentSetNameBinding(bindingComponent, view);
      case R.layout.fragment_shortcut_help:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/fragment_shortcut_help_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for fragment_shortcut_help is invalid. Received: " + tag );
      }
      return new FragmentShortcutHelpBinding(bindingComponent, view);
      // Item layouts go through the same path as activity and fragment layouts; the root view of
      // an item must carry its "layout/item_user_face_agreement_0" tag like any other.
      case R.layout.item_user_face_agreement:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/item_user_face_agreement_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for item_user_face_agreement is invalid. Received: " + tag );
      }
      return new ItemUserFaceAgreementBinding(bindingComponent, view);
      // Last case. Adding a layout means adding a case here, a matching case in getLayoutId and an
      // import for its binding class; if the case is left out here, getDataBinder quietly returns
      // null for that layout.
      case R.layout.lift_payment_success_view:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else if(!"layout/lift_payment_success_view_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for lift_payment_success_view is invalid. Received: " + tag );
      }
      return new LiftPaymentSuccessViewBinding(bindingComponent, view);
      }
    // Reached only when the layout id matched none of the cases, including ids of layouts that
    // have no binding class; no exception is thrown for an unknown id.
    return null;
  }

  /**
   * Reverse of the tag check above: turns a tag string into the layout id it stands for, returning
   * 0 when the tag is null or not recognised. 0 works as the not-found value because Android never
   * assigns 0 as a resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a String throws NullPointerException when the string is null, so the guard is
    // needed to give null tags the same 0 result as unknown ones.
    if (tag == null) {
      return 0;
    }
    // A String switch compares by hashCode and then equals, so matching is exact and
    // case-sensitive: "layout/fragment_home_0" matches, while "layout/fragment_home_1" or
    // "Layout/fragment_home_0" fall to default.
    switch(tag) {
      // Example: getLayoutId("layout/fragment_user_face_recertification_0") returns
      // R.layout.fragment_user_face_recertification, the same id that sends getDataBinder to the
      // case that accepts this very tag.
      case "layout/fragment_user_face_recertification_0":
        return R.layout.fragment_user_face_recertification;
      case "layout/fragment_setting_shortcut_0":
        return R.layout.fragment_setting_shortcut;
      case "layout/activity_about_0":
        return R.layout.activity_about;
      case "layout/fragment_qc_code_0":
        return R.layout.fragment_qc_code;
      case "layout/fragment_forget_pwd_0":
        return R.layout.fragment_forget_pwd;
      case "layout/fragment_account_logout_success_0":
        return R.layout.fragment_account_logout_success;
      case "layout/fragment_scene_manager_0":
        return R.layout.fragment_scene_manager;
      case "layout/fragment_floor_list_0":
        return R.layout.fragment_floor_list;
      case "layout/fragment_identity_authentication_hint_0":
        return R.layout.fragment_identity_authentication_hint;
      case "layout/fragment_set_new_pwd_0":
        return R.layout.fragment_set_new_pwd;
      // Each key here is the exact string that getDataBinder demands for the same layout; keeping
      // the two lists in step lets a tag found on a view be turned into an id and then passed back
      // to getDataBinder without failing its check.
      case "layout/fragment_home_0":
        return R.layout.fragment_home;
      case "layout/fragment_invite_or_edit_user_0":
        return R.layout.fragment_invite_or_edit_user;
      case "layout/fragment_add_device_0":
        return R.layout.fragment_add_device;
      case "layout/fragment_login_0":
        return R.layout.fragment_login;
      case "layout/fragment_add_shortcut_0":
        return R.layout.fragment_add_shortcut;
      case "layout/fragment_invite_family_info_0":
        return R.layout.fragment_invite_family_info;
      case "layout/fragment_history_feedback_0":
        return R.layout.fragment_history_feedback;
      case "layout/fragment_product_feedback_0":
        return R.layout.fragment_product_feedback;
      case "layout/fragment_register_0":
        return R.layout.fragment_register;
      case "layout/fragment_add_scene_0":
        return R.layout.fragment_add_scene;
      case "layout/activity_pass_record_0":
        return R.layout.activity_pass_record;
      case "layout/fragment_account_logout_0":
        return R.layout.fragment_account_logout;
      case "layout/fragment_check_code_0":
        return R.layout.fragment_check_code;
      case "layout/fragment_set_pwd_0":
        return R.layout.fragment_set_pwd;
      case "layout/fragment_no_touch_setting_0":
        return R.layout.fragment_no_touch_setting;
      case "layout/fragment_housing_manager_0":
        return R.layout.fragment_housing_manager;
      case "layout/fragment_set_name_0":
        return R.layout.fragment_set_name;
      case "layout/activity_guide_0":
        return R.layout.activity_guide;
      case "layout/fragment_cancel_risk_warning_0":
        return R.layout.fragment_cancel_risk_warning;
      case "layout/item_user_face_agreement_0":
        return R.layout.item_user_face_agreement;
      case "layout/fragment_select_device_0":
        return R.layout.fragment_select_device;
      case "layout/fragment_floor_select_0":
        return R.layout.fragment_floor_select;
      case "layout/fragment_device_edit_label_0":
        return R.layout.fragment_device_edit_label;
      case "layout/fragment_identity_authentication_0":
        return R.layout.fragment_identity_authentication;
      // As in the other switch, case order is irrelevant; adding or moving an entry does not
      // change which layout any other tag maps to.
      case "layout/activity_family_0":
        return R.layout.activity_family;
      case "layout/fragment_device_authorization_0":
        return R.layout.fragment_device_authorization;
      case "layout/fragment_my_permission_0":
        return R.layout.fragment_my_permission;
      case "layout/activity_hw_wallet_pass_0":
        return R.layout.activity_hw_wallet_pass;
      case "layout/lift_payment_success_view_0":
        return R.layout.lift_payment_success_view;
      case "layout/fragment_door_list_0":
        return R.layout.fragment_door_list;
      case "layout/fragment_user_face_certification_0":
        return R.layout.fragment_user_face_certification;
      case "layout/fragment_device_create_label_0":
        return R.layout.fragment_device_create_label;
      case "layout/fragment_batch_import_guide_0":
        return R.layout.fragment_batch_import_guide;
      case "layout/fragment_invite_family_select_house_0":
        return R.layout.fragment_invite_family_select_house;
      case "layout/fragment_ride_lift_payment_0":
        return R.layout.fragment_ride_lift_payment;
      case "layout/fragment_housing_manager_list_0":
        return R.layout.fragment_housing_manager_list;
      case "layout/fragment_contact_us_0":
        return R.layout.fragment_contact_us;
      case "layout/fragment_edit_family_info_0":
        return R.layout.fragment_edit_family_info;
      case "layout/fragment_account_security_0":
        return R.layout.fragment_account_security;
      case "layout/fragment_invite_family_0":
        return R.layout.fragment_invite_family;
      case "layout/activity_my_permission_0":
        return R.layout.activity_my_permission;
      case "layout/activity_splash_0":
        return R.layout.activity_splash;
      case "layout/activity_user_face_certification_0":
        return R.layout.activity_user_face_certification;
      case "layout/fragment_shortcut_help_0":
        return R.layout.fragment_shortcut_help;
      case "layout/fragment_about_0":
        return R.layout.fragment_about;
      case "layout/fragment_house_certification_0":
        return R.layout.fragment_house_certification;
      // The misspelled key must stay identical to the literal in getDataBinder's matching case;
      // otherwise a view carrying that tag resolves here to 0.
      case "layout/fragment_house_sertification_success_0":
        return R.layout.fragment_house_sertification_success;
      case "layout/fragment_big_qc_code_0":
        return R.layout.fragment_big_qc_code;
      case "layout/fragment_history_feedback_details_0":
        return R.layout.fragment_history_feedback_details;
      case "layout/fragment_batch_import_0":
        return R.layout.fragment_batch_import;
      case "layout/fragment_face_slides_show_0":
        return R.layout.fragment_face_slides_show;
      case "layout/fragment_no_touch_qc_code_0":
        return R.layout.fragment_no_touch_qc_code;
      // Unknown tags, including tags with a suffix other than _0, break out and reach the final
      // return of 0.
      default:
        break;
    }
    // Same result as the null case, so callers cannot tell a missing tag from an unrecognised one
    // by the return value alone.
    return 0;
  }

  /**
   * Looks up a binding-property name by its integer id, with the id used directly as an index into
   * InnerBrLookup.sKeys. Worked values: id 0 gives "_all", id 8 gives "name" and id 10 gives
   * "time". Id 11 or more, or any negative id, returns null instead of throwing.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The bounds check stops ArrayIndexOutOfBoundsException. With 11 keys, valid ids run from 0 to
    // 10 inclusive, and the >= test excludes 11 itself.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Reading sKeys here is the first use of InnerBrLookup, which is when Java runs its static
    // initializer and builds the array.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * The overload for several root views returns null for every layout id and argument; only the
   * single-view overload above builds bindings.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Nested holder class whose only job is to own the key array. Because a nested class is
   * initialised on first use, the array is not built until convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Position equals property id, so the order is meaningful: inserting, removing or reordering a
     * name shifts every later id's name. For example, adding a key before "name" would make id 8
     * return that new key instead of "name".
     */
    static String[] sKeys = new String[]{
        "_all"
        ,"identity"
        ,"isClear"
        ,"isDelete"
        ,"isOutCall"
        ,"isPublic"
        ,"isRecyclerViewShow"
        ,"master_phone"
        ,"name"
        ,"phone"
        ,"time"};
  }
}
