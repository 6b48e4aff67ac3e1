/*
 * Maps Android layout resource ids and view tags to binding classes for the 30 layouts of this
 * app, so the data binding library can build the right ViewDataBinding for a view. A layout id
 * first passes through INTERNAL_LAYOUT_ID_LOOKUP, which turns the resource id into a local number
 * from 1 to 30. getDataBinder switches on that number and checks the root view's tag before
 * creating the matching BindingImpl. getLayoutId works in the other direction, from tag string to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding
 * variable id into its name through InnerBrLookup. collectDependencies adds three more mappers to
 * be consulted alongside this one.
 */
package com.dalsavex.ydjkyzs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsavex.ydjkyzs.databinding.ActivityAboutUsBindingImpl;
import com.dalsavex.ydjkyzs.databinding.ActivityAddBindingImpl;
import com.dalsavex.ydjkyzs.databinding.ActivityContactUsBindingImpl;
import com.dalsavex.ydjkyzs.databinding.ActivityGuideBindingImpl;
import com.dalsavex.ydjkyzs.databinding.ActivityHealthyTeachBindingImpl;
import com.dalsavex.ydjkyzs.databinding.ActivityLoginAccountBindingImpl;
import com.dalsavex.ydjkyzs.databinding.ActivityLoginBindingImpl;
import com.dalsavex.ydjkyzs.databinding.ActivityMainBindingImpl;
import com.dalsavex.ydjkyzs.databinding.ActivityPlayerBindingImpl;
import com.dalsavex.ydjkyzs.databinding.ActivitySecretSettingBindingImpl;
import com.dalsavex.ydjkyzs.databinding.ActivitySuggestionBindingImpl;
import com.dalsavex.ydjkyzs.databinding.ActivityWebviewBindingImpl;
import com.dalsavex.ydjkyzs.databinding.AdapterItemPagerBindingImpl;
import com.dalsavex.ydjkyzs.databinding.DialogPermissionBindingImpl;
import com.dalsavex.ydjkyzs.databinding.DialogTip2BindingImpl;
import com.dalsavex.ydjkyzs.databinding.DialogTipBindingImpl;
import com.dalsavex.ydjkyzs.databinding.EmptyView2BindingImpl;
import com.dalsavex.ydjkyzs.databinding.EmptyViewBindingImpl;
import com.dalsavex.ydjkyzs.databinding.FragmentCalculatorBindingImpl;
import com.dalsavex.ydjkyzs.databinding.FragmentCookbookBindingImpl;
import com.dalsavex.ydjkyzs.databinding.FragmentGymBindingImpl;
import com.dalsavex.ydjkyzs.databinding.FragmentHomeBindingImpl;
import com.dalsavex.ydjkyzs.databinding.FragmentMineBindingImpl;
import com.dalsavex.ydjkyzs.databinding.FragmentPurineBindingImpl;
import com.dalsavex.ydjkyzs.databinding.ItemCalculatorBindingImpl;
import com.dalsavex.ydjkyzs.databinding.ItemTabViewBindingImpl;
import com.dalsavex.ydjkyzs.databinding.LayoutGymBindingImpl;
import com.dalsavex.ydjkyzs.databinding.LayoutPurineItemBindingImpl;
import com.dalsavex.ydjkyzs.databinding.LayoutWeightItemBindingImpl;
import com.dalsavex.ydjkyzs.databinding.ListitemPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must name the same layouts: INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder
 * and InnerLayoutIdLookup. A layout added to only some of them makes getDataBinder return null or
 * getLayoutId return 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to its local TARGET_LAYOUT_ number, and its capacity of 30 equals the
   * number of puts in the static block. SparseIntArray.get returns 0 for a missing key, so any
   * layout id not listed here reads as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  /**
   * Local layout numbers run from 1 to 30 without gaps, in alphabetical order of layout name. None
   * is 0, so 0 can stand for an unknown layout in getDataBinder's > 0 check. A new layout needs a
   * fresh positive number that is not already used.
   */
  private static final int TARGET_LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int TARGET_LAYOUT_ACTIVITYADD = 2;

  private static final int TARGET_LAYOUT_ACTIVITYCONTACTUS = 3;

  private static final int TARGET_LAYOUT_ACTIVITYGUIDE = 4;

  private static final int TARGET_LAYOUT_ACTIVITYHEALTHYTEACH = 5;

  private static final int TARGET_LAYOUT_ACTIVITYLOGIN = 6;

  private static final int TARGET_LAYOUT_ACTIVITYLOGINACCOUNT = 7;

  private static final int TARGET_LAYOUT_ACTIVITYMAIN = 8;

  private static final int TARGET_LAYOUT_ACTIVITYPLAYER = 9;

  private static final int TARGET_LAYOUT_ACTIVITYSECRETSETTING = 10;

  private static final int TARGET_LAYOUT_ACTIVITYSUGGESTION = 11;

  private static final int TARGET_LAYOUT_ACTIVITYWEBVIEW = 12;

  private static final int TARGET_LAYOUT_ADAPTERITEMPAGER = 13;

  private static final int TARGET_LAYOUT_DIALOGPERMISSION = 14;

  private static final int TARGET_LAYOUT_DIALOGTIP = 15;

  private static final int TARGET_LAYOUT_DIALOGTIP2 = 16;

  private static final int TARGET_LAYOUT_EMPTYVIEW = 17;

  private static final int TARGET_LAYOUT_EMPTYVIEW2 = 18;

  private static final int TARGET_LAYOUT_FRAGMENTCALCULATOR = 19;

  private static final int TARGET_LAYOUT_FRAGMENTCOOKBOOK = 20;

  private static final int TARGET_LAYOUT_FRAGMENTGYM = 21;

  private static final int TARGET_LAYOUT_FRAGMENTHOME = 22;

  private static final int TARGET_LAYOUT_FRAGMENTMINE = 23;

  private static final int TARGET_LAYOUT_FRAGMENTPURINE = 24;

  private static final int TARGET_LAYOUT_ITEMCALCULATOR = 25;

  private static final int TARGET_LAYOUT_ITEMTABVIEW = 26;

  private static final int TARGET_LAYOUT_LAYOUTGYM = 27;

  private static final int TARGET_LAYOUT_LAYOUTPURINEITEM = 28;

  private static final int TARGET_LAYOUT_LAYOUTWEIGHTITEM = 29;

  private static final int TARGET_LAYOUT_LISTITEMPERMISSION = 30;

  static {
    // Each put pairs a resource id from R with the local number the switch in getDataBinder tests.
    // A key put twice would keep only the last number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.activity_about_us, TARGET_LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.activity_add, TARGET_LAYOUT_ACTIVITYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.activity_contact_us, TARGET_LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.activity_guide, TARGET_LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.activity_healthy_teach, TARGET_LAYOUT_ACTIVITYHEALTHYTEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.activity_login, TARGET_LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.activity_login_account, TARGET_LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.activity_main, TARGET_LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.activity_player, TARGET_LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.activity_secret_setting, TARGET_LAYOUT_ACTIVITYSECRETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.activity_suggestion, TARGET_LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.activity_webview, TARGET_LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.adapter_item_pager, TARGET_LAYOUT_ADAPTERITEMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.dialog_permission, TARGET_LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.dialog_tip, TARGET_LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.dialog_tip2, TARGET_LAYOUT_DIALOGTIP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.empty_view, TARGET_LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.empty_view2, TARGET_LAYOUT_EMPTYVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.fragment_calculator, TARGET_LAYOUT_FRAGMENTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.fragment_cookbook, TARGET_LAYOUT_FRAGMENTCOOKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.fragment_gym, TARGET_LAYOUT_FRAGMENTGYM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.fragment_home, TARGET_LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.fragment_mine, TARGET_LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.fragment_purine, TARGET_LAYOUT_FRAGMENTPURINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.item_calculator, TARGET_LAYOUT_ITEMCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.item_tab_view, TARGET_LAYOUT_ITEMTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.layout_gym, TARGET_LAYOUT_LAYOUTGYM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.layout_purine_item, TARGET_LAYOUT_LAYOUTPURINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.layout_weight_item, TARGET_LAYOUT_LAYOUTWEIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsavex.ydjkyzs.R.layout.listitem_permission, TARGET_LAYOUT_LISTITEMPERMISSION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding new mapper instances is built on every call, and its capacity of 3
    // matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hhjz.adlib.DataBinderMapperImpl());
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. It resolves the local number, requires the view
   * to carry a tag, and returns a binding only when the tag is exactly the one for the requested
   * layout. For example, layoutId R.layout.activity_main gives 8, so case
   * TARGET_LAYOUT_ACTIVITYMAIN matches, and a view tagged "layout/activity_main_0" yields a new
   * ActivityMainBindingImpl. The same layoutId with a view tagged "layout/fragment_home_0" throws
   * IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids read as 0 here and go straight to the final return null. For a layout it
    // does not know, this method therefore never reads the view and never throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A missing tag is treated as an error and raised as
      // a RuntimeException rather than answered with null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 30 has a case, and every case either returns a new binding or
      // throws, so a known layout never reaches the return null below.
      switch(localizedLayoutId) {
        case  TARGET_LAYOUT_ACTIVITYABOUTUS: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match and leads to the exception below rather than a ClassCastException.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag actually received, so a
          // view inflated from a different layout can be identified.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_ACTIVITYADD: {
          if ("layout/activity_add_0".equals(tag)) {
            return new ActivityAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_ACTIVITYHEALTHYTEACH: {
          if ("layout/activity_healthy_teach_0".equals(tag)) {
            return new ActivityHealthyTeachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_healthy_teach is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_ACTIVITYSECRETSETTING: {
          if ("layout/activity_secret_setting_0".equals(tag)) {
            return new ActivitySecretSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_secret_setting is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_ACTIVITYSUGGESTION: {
          if ("layout/activity_suggestion_0".equals(tag)) {
            return new ActivitySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_ADAPTERITEMPAGER: {
          if ("layout/adapter_item_pager_0".equals(tag)) {
            return new AdapterItemPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_pager is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_DIALOGTIP2: {
          if ("layout/dialog_tip2_0".equals(tag)) {
            return new DialogTip2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip2 is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_EMPTYVIEW: {
          if ("layout/empty_view_0".equals(tag)) {
            return new EmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_EMPTYVIEW2: {
          if ("layout/empty_view2_0".equals(tag)) {
            return new EmptyView2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view2 is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_FRAGMENTCALCULATOR: {
          if ("layout/fragment_calculator_0".equals(tag)) {
            return new FragmentCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculator is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_FRAGMENTCOOKBOOK: {
          if ("layout/fragment_cookbook_0".equals(tag)) {
            return new FragmentCookbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cookbook is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_FRAGMENTGYM: {
          if ("layout/fragment_gym_0".equals(tag)) {
            return new FragmentGymBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gym is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_FRAGMENTPURINE: {
          if ("layout/fragment_purine_0".equals(tag)) {
            return new FragmentPurineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purine is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_ITEMCALCULATOR: {
          if ("layout/item_calculator_0".equals(tag)) {
            return new ItemCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calculator is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_ITEMTABVIEW: {
          if ("layout/item_tab_view_0".equals(tag)) {
            return new ItemTabViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_view is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_LAYOUTGYM: {
          if ("layout/layout_gym_0".equals(tag)) {
            return new LayoutGymBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gym is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_LAYOUTPURINEITEM: {
          if ("layout/layout_purine_item_0".equals(tag)) {
            return new LayoutPurineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_purine_item is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_LAYOUTWEIGHTITEM: {
          if ("layout/layout_weight_item_0".equals(tag)) {
            return new LayoutWeightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_weight_item is invalid. Received: " + tag);
        }
        case  TARGET_LAYOUT_LISTITEMPERMISSION: {
          if ("layout/listitem_permission_0".equals(tag)) {
            return new ListitemPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_permission is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null means this mapper has
    // no binding for that layout.
    return null;
  }

  /**
   * Multi-view variant. It returns null for a null or empty array. For a known layout it only
   * checks that the first view has a tag, throwing if it does not. This mapper builds no binding
   * from several views, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check must come before views[0] is read below, or an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Resolves the layout the same way as the single-view method. An unknown layout id gives 0 and
    // returns null without touching any view in the array.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the rest of the array is never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a view tag such as "layout/dialog_tip_0" into R.layout.dialog_tip. It returns 0 for a
   * null tag and for any tag that is not a key in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Keys must match exactly, so a string such as "layout/activity_main_1" is a different key and
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing a missing Integer would throw NullPointerException.
    // The ternary unboxes only when a value was found.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id: for example, 7 gives "homeViewModel". Ids outside
   * 0 to 10 return null, because SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lookup from numeric binding variable ids to their names, read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Index 0 is "_all", and ids 1 to 10 are view model names in alphabetical order. The capacity
     * of 11 equals the number of entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addViewModel");
      sKeys.put(2, "calculatorFragmentViewModel");
      sKeys.put(3, "cookbookViewModel");
      sKeys.put(4, "guideViewModel");
      sKeys.put(5, "gymViewModel");
      sKeys.put(6, "healthyTeachViewModel");
      sKeys.put(7, "homeViewModel");
      sKeys.put(8, "mainViewModel");
      sKeys.put(9, "mineViewModel");
      sKeys.put(10, "purineViewModel");
    }
  }

  /**
   * Lookup from layout root tags to layout resource ids, read by getLayoutId. It holds 30 entries,
   * one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each tag here must equal, character for character, the string getDataBinder compares for
      // that layout. Otherwise getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_about_us_0", com.dalsavex.ydjkyzs.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_0", com.dalsavex.ydjkyzs.R.layout.activity_add);
      sKeys.put("layout/activity_contact_us_0", com.dalsavex.ydjkyzs.R.layout.activity_contact_us);
      sKeys.put("layout/activity_guide_0", com.dalsavex.ydjkyzs.R.layout.activity_guide);
      sKeys.put("layout/activity_healthy_teach_0", com.dalsavex.ydjkyzs.R.layout.activity_healthy_teach);
      sKeys.put("layout/activity_login_0", com.dalsavex.ydjkyzs.R.layout.activity_login);
      sKeys.put("layout/activity_login_account_0", com.dalsavex.ydjkyzs.R.layout.activity_login_account);
      sKeys.put("layout/activity_main_0", com.dalsavex.ydjkyzs.R.layout.activity_main);
      sKeys.put("layout/activity_player_0", com.dalsavex.ydjkyzs.R.layout.activity_player);
      sKeys.put("layout/activity_secret_setting_0", com.dalsavex.ydjkyzs.R.layout.activity_secret_setting);
      sKeys.put("layout/activity_suggestion_0", com.dalsavex.ydjkyzs.R.layout.activity_suggestion);
      sKeys.put("layout/activity_webview_0", com.dalsavex.ydjkyzs.R.layout.activity_webview);
      sKeys.put("layout/adapter_item_pager_0", com.dalsavex.ydjkyzs.R.layout.adapter_item_pager);
      sKeys.put("layout/dialog_permission_0", com.dalsavex.ydjkyzs.R.layout.dialog_permission);
      sKeys.put("layout/dialog_tip_0", com.dalsavex.ydjkyzs.R.layout.dialog_tip);
      sKeys.put("layout/dialog_tip2_0", com.dalsavex.ydjkyzs.R.layout.dialog_tip2);
      sKeys.put("layout/empty_view_0", com.dalsavex.ydjkyzs.R.layout.empty_view);
      sKeys.put("layout/empty_view2_0", com.dalsavex.ydjkyzs.R.layout.empty_view2);
      sKeys.put("layout/fragment_calculator_0", com.dalsavex.ydjkyzs.R.layout.fragment_calculator);
      sKeys.put("layout/fragment_cookbook_0", com.dalsavex.ydjkyzs.R.layout.fragment_cookbook);
      sKeys.put("layout/fragment_gym_0", com.dalsavex.ydjkyzs.R.layout.fragment_gym);
      sKeys.put("layout/fragment_home_0", com.dalsavex.ydjkyzs.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.dalsavex.ydjkyzs.R.layout.fragment_mine);
      sKeys.put("layout/fragment_purine_0", com.dalsavex.ydjkyzs.R.layout.fragment_purine);
      sKeys.put("layout/item_calculator_0", com.dalsavex.ydjkyzs.R.layout.item_calculator);
      sKeys.put("layout/item_tab_view_0", com.dalsavex.ydjkyzs.R.layout.item_tab_view);
      sKeys.put("layout/layout_gym_0", com.dalsavex.ydjkyzs.R.layout.layout_gym);
      sKeys.put("layout/layout_purine_item_0", com.dalsavex.ydjkyzs.R.layout.layout_purine_item);
      sKeys.put("layout/layout_weight_item_0", com.dalsavex.ydjkyzs.R.layout.layout_weight_item);
      sKeys.put("layout/listitem_permission_0", com.dalsavex.ydjkyzs.R.layout.listitem_permission);
    }
  }
}
