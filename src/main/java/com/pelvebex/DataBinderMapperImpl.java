/*
 * Maps this module's layouts to their generated binding classes, and translates between root-view
 * tags, layout resource ids and bindable property names. getDataBinder turns a resource id into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against
 * the one string expected for that layout and builds the matching BindingImpl. getLayoutId and
 * convertBrIdToString read two nested tables, which load on first use. collectDependencies adds
 * the data binding library's base-adapter mapper. The three tables have to list the same layouts
 * and BR ids, so a layout added to one must be added to the others.
 */
package com.pelvebex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvebex.databinding.ActivityMainBindingImpl;
import com.pelvebex.databinding.ActivitySplashBindingImpl;
import com.pelvebex.databinding.AdapterChipsBindingImpl;
import com.pelvebex.databinding.AdapterDrawerBindingImpl;
import com.pelvebex.databinding.AdapterGalleryBindingImpl;
import com.pelvebex.databinding.AdapterLatestNewsBindingImpl;
import com.pelvebex.databinding.AdapterPersonalizeBindingImpl;
import com.pelvebex.databinding.AdapterPushNotificationBindingImpl;
import com.pelvebex.databinding.AdapterSavedBindingImpl;
import com.pelvebex.databinding.DialogMenuOptionBindingImpl;
import com.pelvebex.databinding.FragmentForgotPasswordBindingImpl;
import com.pelvebex.databinding.FragmentHomeBindingImpl;
import com.pelvebex.databinding.FragmentLearnMoreBindingImpl;
import com.pelvebex.databinding.FragmentLearnMorePagerBindingImpl;
import com.pelvebex.databinding.FragmentListBindingImpl;
import com.pelvebex.databinding.FragmentLoginBindingImpl;
import com.pelvebex.databinding.FragmentNewsDetailBindingImpl;
import com.pelvebex.databinding.FragmentPersonalizeBindingImpl;
import com.pelvebex.databinding.FragmentPhotoGalleryBindingImpl;
import com.pelvebex.databinding.FragmentPushNotificationBindingImpl;
import com.pelvebex.databinding.FragmentSearchBindingImpl;
import com.pelvebex.databinding.FragmentSettingsBindingImpl;
import com.pelvebex.databinding.FragmentSignupBindingImpl;
import com.pelvebex.databinding.FragmentTermsBindingImpl;
import com.pelvebex.databinding.FragmentTextSizeBindingImpl;
import com.pelvebex.databinding.LayoutAdvertisementBindingImpl;
import com.pelvebex.databinding.LayoutNoDataBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 27 with no gaps. 0 stays unused because SparseIntArray.get returns 0
   * for a key it lacks, and getDataBinder reads 0 as a layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_ADAPTERCHIPS = 3;

  private static final int LAYOUT_ADAPTERDRAWER = 4;

  private static final int LAYOUT_ADAPTERGALLERY = 5;

  private static final int LAYOUT_ADAPTERLATESTNEWS = 6;

  private static final int LAYOUT_ADAPTERPERSONALIZE = 7;

  private static final int LAYOUT_ADAPTERPUSHNOTIFICATION = 8;

  private static final int LAYOUT_ADAPTERSAVED = 9;

  private static final int LAYOUT_DIALOGMENUOPTION = 10;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTLEARNMORE = 13;

  private static final int LAYOUT_FRAGMENTLEARNMOREPAGER = 14;

  private static final int LAYOUT_FRAGMENTLIST = 15;

  private static final int LAYOUT_FRAGMENTLOGIN = 16;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 17;

  private static final int LAYOUT_FRAGMENTPERSONALIZE = 18;

  private static final int LAYOUT_FRAGMENTPHOTOGALLERY = 19;

  private static final int LAYOUT_FRAGMENTPUSHNOTIFICATION = 20;

  private static final int LAYOUT_FRAGMENTSEARCH = 21;

  private static final int LAYOUT_FRAGMENTSETTINGS = 22;

  private static final int LAYOUT_FRAGMENTSIGNUP = 23;

  private static final int LAYOUT_FRAGMENTTERMS = 24;

  private static final int LAYOUT_FRAGMENTTEXTSIZE = 25;

  private static final int LAYOUT_LAYOUTADVERTISEMENT = 26;

  private static final int LAYOUT_LAYOUTNODATA = 27;

  /**
   * Capacity 27 matches the 27 puts in the static block below; keys are R.layout resource ids and
   * values are the local ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // A layout left out of these puts never reaches the switch in either getDataBinder, even if
    // the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.adapter_chips, LAYOUT_ADAPTERCHIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.adapter_drawer, LAYOUT_ADAPTERDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.adapter_gallery, LAYOUT_ADAPTERGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.adapter_latest_news, LAYOUT_ADAPTERLATESTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.adapter_personalize, LAYOUT_ADAPTERPERSONALIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.adapter_push_notification, LAYOUT_ADAPTERPUSHNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.adapter_saved, LAYOUT_ADAPTERSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.dialog_menu_option, LAYOUT_DIALOGMENUOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.fragment_learn_more, LAYOUT_FRAGMENTLEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.fragment_learn_more_pager, LAYOUT_FRAGMENTLEARNMOREPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.fragment_personalize, LAYOUT_FRAGMENTPERSONALIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.fragment_photo_gallery, LAYOUT_FRAGMENTPHOTOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.fragment_push_notification, LAYOUT_FRAGMENTPUSHNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.fragment_text_size, LAYOUT_FRAGMENTTEXTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.layout_advertisement, LAYOUT_LAYOUTADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvebex.R.layout.layout_no_data, LAYOUT_LAYOUTNODATA);
  }

  /**
   * Builds the binding for one inflated root view. For example, layoutId R.layout.fragment_home
   * gives local id 12, and the switch enters LAYOUT_FRAGMENTHOME. A root tag equal to
   * "layout/fragment_home_0" then yields a new FragmentHomeBindingImpl. An id missing from the
   * lookup gives 0, and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids of this module pass, so the tag of a view from any other layout is never read or
    // rejected here.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch because every case compares against it. A null tag
      // fails the same way for all 27 layouts, with a RuntimeException rather than an
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts exactly one tag string and otherwise throws. A known layout with a
      // wrong tag therefore never falls through to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw, with no ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message carries the received tag, which shows which tag the view actually had when
          // it differs from the one expected.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHIPS: {
          if ("layout/adapter_chips_0".equals(tag)) {
            return new AdapterChipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chips is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDRAWER: {
          if ("layout/adapter_drawer_0".equals(tag)) {
            return new AdapterDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGALLERY: {
          if ("layout/adapter_gallery_0".equals(tag)) {
            return new AdapterGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLATESTNEWS: {
          if ("layout/adapter_latest_news_0".equals(tag)) {
            return new AdapterLatestNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_latest_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPERSONALIZE: {
          if ("layout/adapter_personalize_0".equals(tag)) {
            return new AdapterPersonalizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_personalize is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPUSHNOTIFICATION: {
          if ("layout/adapter_push_notification_0".equals(tag)) {
            return new AdapterPushNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_push_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSAVED: {
          if ("layout/adapter_saved_0".equals(tag)) {
            return new AdapterSavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_saved is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMENUOPTION: {
          if ("layout/dialog_menu_option_0".equals(tag)) {
            return new DialogMenuOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_menu_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARNMORE: {
          if ("layout/fragment_learn_more_0".equals(tag)) {
            return new FragmentLearnMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARNMOREPAGER: {
          if ("layout/fragment_learn_more_pager_0".equals(tag)) {
            return new FragmentLearnMorePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn_more_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSDETAIL: {
          if ("layout/fragment_news_detail_0".equals(tag)) {
            return new FragmentNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALIZE: {
          if ("layout/fragment_personalize_0".equals(tag)) {
            return new FragmentPersonalizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personalize is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOGALLERY: {
          if ("layout/fragment_photo_gallery_0".equals(tag)) {
            return new FragmentPhotoGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUSHNOTIFICATION: {
          if ("layout/fragment_push_notification_0".equals(tag)) {
            return new FragmentPushNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_signup_0".equals(tag)) {
            return new FragmentSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new FragmentTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTSIZE: {
          if ("layout/fragment_text_size_0".equals(tag)) {
            return new FragmentTextSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_size is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADVERTISEMENT: {
          if ("layout/layout_advertisement_0".equals(tag)) {
            return new LayoutAdvertisementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNODATA: {
          if ("layout/layout_no_data_0".equals(tag)) {
            return new LayoutNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views; only the first element's tag is read. A null
   * or empty array gives null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Reached only for a layout of this module. A null first element throws NullPointerException
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. After the tag check the method therefore returns null for every
      // layout, while a null tag on a known layout throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns the layout resource id for a root tag, or 0 when the tag is null or unknown. For
   * example, "layout/fragment_login_0" gives R.layout.fragment_login, while
   * "layout/fragment_login" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup loads its 27-entry map. The Integer is unboxed only
    // after the null check, so an unknown tag returns 0 instead of throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into its property name: 4 gives "newsData" and 0 gives "_all". An id
   * outside 0..7 gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this module depends on, here only the base-adapter mapper; the list is sized
   * 1 for that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table of BR, where each key is a BR constant's value and each value its field name. An
   * id added to BR must also be added here for convertBrIdToString to name it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 equals the eight ids 0 to 7.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Names must match BR's field names exactly.
      sKeys.put(0, "_all");
      sKeys.put(1, "adData");
      sKeys.put(2, "drawerData");
      sKeys.put(3, "handleClick");
      sKeys.put(4, "newsData");
      sKeys.put(5, "position");
      sKeys.put(6, "postData");
      sKeys.put(7, "type");
    }
  }

  /**
   * Keys are the exact tag strings that getDataBinder's cases accept, and values are the R.layout
   * ids. Each string here must equal the literal in the matching case, or getLayoutId and
   * getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      sKeys.put("layout/activity_main_0", com.pelvebex.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.pelvebex.R.layout.activity_splash);
      sKeys.put("layout/adapter_chips_0", com.pelvebex.R.layout.adapter_chips);
      sKeys.put("layout/adapter_drawer_0", com.pelvebex.R.layout.adapter_drawer);
      sKeys.put("layout/adapter_gallery_0", com.pelvebex.R.layout.adapter_gallery);
      sKeys.put("layout/adapter_latest_news_0", com.pelvebex.R.layout.adapter_latest_news);
      sKeys.put("layout/adapter_personalize_0", com.pelvebex.R.layout.adapter_personalize);
      sKeys.put("layout/adapter_push_notification_0", com.pelvebex.R.layout.adapter_push_notification);
      sKeys.put("layout/adapter_saved_0", com.pelvebex.R.layout.adapter_saved);
      sKeys.put("layout/dialog_menu_option_0", com.pelvebex.R.layout.dialog_menu_option);
      sKeys.put("layout/fragment_forgot_password_0", com.pelvebex.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_home_0", com.pelvebex.R.layout.fragment_home);
      sKeys.put("layout/fragment_learn_more_0", com.pelvebex.R.layout.fragment_learn_more);
      sKeys.put("layout/fragment_learn_more_pager_0", com.pelvebex.R.layout.fragment_learn_more_pager);
      sKeys.put("layout/fragment_list_0", com.pelvebex.R.layout.fragment_list);
      sKeys.put("layout/fragment_login_0", com.pelvebex.R.layout.fragment_login);
      sKeys.put("layout/fragment_news_detail_0", com.pelvebex.R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_personalize_0", com.pelvebex.R.layout.fragment_personalize);
      sKeys.put("layout/fragment_photo_gallery_0", com.pelvebex.R.layout.fragment_photo_gallery);
      sKeys.put("layout/fragment_push_notification_0", com.pelvebex.R.layout.fragment_push_notification);
      sKeys.put("layout/fragment_search_0", com.pelvebex.R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", com.pelvebex.R.layout.fragment_settings);
      sKeys.put("layout/fragment_signup_0", com.pelvebex.R.layout.fragment_signup);
      sKeys.put("layout/fragment_terms_0", com.pelvebex.R.layout.fragment_terms);
      sKeys.put("layout/fragment_text_size_0", com.pelvebex.R.layout.fragment_text_size);
      sKeys.put("layout/layout_advertisement_0", com.pelvebex.R.layout.layout_advertisement);
      sKeys.put("layout/layout_no_data_0", com.pelvebex.R.layout.layout_no_data);
    }
  }
}
