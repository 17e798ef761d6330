/*
 * Connects a HomePageActivity to the views of its layout. The constructor looks up each required
 * view under a root view, casts it to the field's widget type and stores it on the activity. For
 * clickable views it also attaches a debounced listener that calls back into the activity. Most of
 * these listeners pass the tapped view to target.onClick(View), the city view calls the
 * no-argument onClick(), and btn_news_top calls onViewClicked(). unbind() is meant to run once,
 * after binding, and clears the activity's view fields, detaches every listener and drops this
 * class's own references.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.flyco.tablayout.SegmentTabLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Implements Unbinder, whose unbind() is the single point that releases everything the constructor
 * attached.
 */
public class HomePageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the two-argument constructor and cleared first in unbind(), so a null value marks a
   * binding that has already been released.
   */
  private HomePageActivity target;

  /**
   * Each view field refers to the same object as the matching activity field. Clearing the
   * activity field in unbind() does not release it, so these fields are nulled separately at the
   * end of unbind().
   */
  private View view2131296599;

  private View view2131296910;

  private View view2131297053;

  private View view2131296547;

  private View view2131296540;

  private View view2131296908;

  private View view2131296909;

  private View view2131297185;

  private View view2131297251;

  private View view2131296628;

  private View view2131297464;

  private View view2131296471;

  private View view2131297202;

  private View view2131297206;

  private View view2131297210;

  private View view2131296469;

  private View view2131296522;

  private View view2131297214;

  private View view2131296391;

  private View view2131296398;

  private View view2131296407;

  private View view2131296420;

  private View view2131296419;

  /**
   * Binds against the activity's window decor view, so every lookup searches the whole window
   * hierarchy. The content view must already be set, or the required lookups throw because the ids
   * are absent.
   */
  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds the fields one after another against the given root. A missing id or a wrong widget type
   * throws at that point, and nothing is rolled back: fields assigned before the failure stay set
   * on the activity, and later ones stay unassigned.
   */
  @UiThread
  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    // Stored before any lookup. If a later lookup throws, the constructor never completes, so the
    // caller never receives a half-built binding object.
    this.target = target;

    // Reused scratch variable. Each clickable view is found as a plain View, cast and assigned to
    // the activity field, then stored in its view field before its listener is attached.
    View view;
    // The description string names the field and the method. The library puts it in the exception
    // message when the id is not found, which shows which binding broke.
    view = Utils.findRequiredView(source, R.id.city, "field 'city' and method 'onClick'");
    // castView checks the found view against TextView and throws with the field description if the
    // layout uses an incompatible widget type.
    target.city = Utils.castView(view, R.id.city, "field 'city'", TextView.class);
    // Kept only for unbind(). This field and target.city point to the same view object.
    view2131296599 = view;
    // After a click, the library ignores further debounced clicks until it re-enables them on a
    // later main-thread pass, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the parameterless onClick() overload, so this handler is not told which view was
        // tapped. Only the city view is routed this way.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.msg, "field 'msg' and method 'onClick'");
    target.msg = Utils.castView(view, R.id.msg, "field 'msg'", ImageView.class);
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, so one onClick(View) method can serve msg and every other
        // clickable view below that forwards to it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    view2131297053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step for views that need no
    // listener. No view field is kept for these, so unbind() only nulls their activity fields.
    target.findBissnessListview = Utils.findRequiredViewAsType(source, R.id.find_bissness_listview, "field 'findBissnessListview'", RecyclerView.class);
    // Only the type is checked here. No layout manager, adapter or scroll behaviour is set up in
    // this class for this view or the RecyclerViews around it.
    target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", NestedScrollView.class);
    target.tagListview = Utils.findRequiredViewAsType(source, R.id.tag_listview, "field 'tagListview'", RecyclerView.class);
    // If the layout uses a different widget for this id, the cast fails here rather than when the
    // activity first uses banner1.
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", MZBannerView.class);
    view = Utils.findRequiredView(source, R.id.btn_zhaoxiangmu, "field 'btnZhaoxiangmu' and method 'onClick'");
    target.btnZhaoxiangmu = Utils.castView(view, R.id.btn_zhaoxiangmu, "field 'btnZhaoxiangmu'", ImageView.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_youxiangmu, "field 'btnYouxiangmu' and method 'onClick'");
    target.btnYouxiangmu = Utils.castView(view, R.id.btn_youxiangmu, "field 'btnYouxiangmu'", ImageView.class);
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more1, "field 'more1' and method 'onClick'");
    target.more1 = Utils.castView(view, R.id.more1, "field 'more1'", TextView.class);
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.whProjectListview = Utils.findRequiredViewAsType(source, R.id.wh_project_listview, "field 'whProjectListview'", RecyclerView.class);
    target.smallProjectListview = Utils.findRequiredViewAsType(source, R.id.small_project_listview, "field 'smallProjectListview'", RecyclerView.class);
    target.tl2 = Utils.findRequiredViewAsType(source, R.id.tl_2, "field 'tl2'", SegmentTabLayout.class);
    target.listviewSort = Utils.findRequiredViewAsType(source, R.id.listview_sort, "field 'listviewSort'", RecyclerView.class);
    target.freeListview = Utils.findRequiredViewAsType(source, R.id.free_listview, "field 'freeListview'", RecyclerView.class);
    target.newsListview = Utils.findRequiredViewAsType(source, R.id.news_listview, "field 'newsListview'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // taskMore, topMore, cyMore and zixunMore follow the same pattern as more and more1: TextViews
    // that pass the tapped view to onClick(View).
    view = Utils.findRequiredView(source, R.id.task_more, "field 'taskMore' and method 'onClick'");
    target.taskMore = Utils.castView(view, R.id.task_more, "field 'taskMore'", TextView.class);
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_more, "field 'topMore' and method 'onClick'");
    target.topMore = Utils.castView(view, R.id.top_more, "field 'topMore'", TextView.class);
    view2131297251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cy_more, "field 'cyMore' and method 'onClick'");
    target.cyMore = Utils.castView(view, R.id.cy_more, "field 'cyMore'", TextView.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zixun_more, "field 'zixunMore' and method 'onClick'");
    target.zixunMore = Utils.castView(view, R.id.zixun_more, "field 'zixunMore'", TextView.class);
    view2131297464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the views around it, this one is wired to onViewClicked() with no argument, so that
    // method cannot learn which view fired it. It is the only binding that uses onViewClicked().
    view = Utils.findRequiredView(source, R.id.btn_news_top, "field 'btnNewsTop' and method 'onViewClicked'");
    target.btnNewsTop = Utils.castView(view, R.id.btn_news_top, "field 'btnNewsTop'", LinearLayout.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.thirdDaojishi = Utils.findRequiredViewAsType(source, R.id.third_daojishi, "field 'thirdDaojishi'", TextView.class);
    target.thirdImg = Utils.findRequiredViewAsType(source, R.id.third_img, "field 'thirdImg'", ImageView.class);
    target.thirdName = Utils.findRequiredViewAsType(source, R.id.third_name, "field 'thirdName'", TextView.class);
    target.thirdAddress = Utils.findRequiredViewAsType(source, R.id.third_address, "field 'thirdAddress'", TextView.class);
    target.thirdHow = Utils.findRequiredViewAsType(source, R.id.third_how, "field 'thirdHow'", TextView.class);
    target.thirdBanner = Utils.findRequiredViewAsType(source, R.id.third_banner, "field 'thirdBanner'", MZBannerView.class);
    // Slots third_0 to third_3 each bind a name and a how text, an image and a clickable
    // LinearLayout. Slot 3's image and button are bound after btn_third_shidikaocha rather than
    // next to its name and how fields.
    target.third0Name = Utils.findRequiredViewAsType(source, R.id.third_0_name, "field 'third0Name'", TextView.class);
    target.third0How = Utils.findRequiredViewAsType(source, R.id.third_0_how, "field 'third0How'", TextView.class);
    target.third0Img = Utils.findRequiredViewAsType(source, R.id.third_0_img, "field 'third0Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.third_0_btn, "field 'third0Btn' and method 'onClick'");
    target.third0Btn = Utils.castView(view, R.id.third_0_btn, "field 'third0Btn'", LinearLayout.class);
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.third1Name = Utils.findRequiredViewAsType(source, R.id.third_1_name, "field 'third1Name'", TextView.class);
    target.third1How = Utils.findRequiredViewAsType(source, R.id.third_1_how, "field 'third1How'", TextView.class);
    target.third1Img = Utils.findRequiredViewAsType(source, R.id.third_1_img, "field 'third1Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.third_1_btn, "field 'third1Btn' and method 'onClick'");
    target.third1Btn = Utils.castView(view, R.id.third_1_btn, "field 'third1Btn'", LinearLayout.class);
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.third2Name = Utils.findRequiredViewAsType(source, R.id.third_2_name, "field 'third2Name'", TextView.class);
    target.third2How = Utils.findRequiredViewAsType(source, R.id.third_2_how, "field 'third2How'", TextView.class);
    target.third2Img = Utils.findRequiredViewAsType(source, R.id.third_2_img, "field 'third2Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.third_2_btn, "field 'third2Btn' and method 'onClick'");
    target.third2Btn = Utils.castView(view, R.id.third_2_btn, "field 'third2Btn'", LinearLayout.class);
    view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nes, "field 'btn_nes' and method 'onClick'");
    target.btn_nes = Utils.castView(view, R.id.btn_nes, "field 'btn_nes'", LinearLayout.class);
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.third3Name = Utils.findRequiredViewAsType(source, R.id.third_3_name, "field 'third3Name'", TextView.class);
    target.third3How = Utils.findRequiredViewAsType(source, R.id.third_3_how, "field 'third3How'", TextView.class);
    // btn_third_shidikaocha is cast to TextView, unlike the LinearLayout slot buttons around it,
    // but it uses the same onClick(View) handler.
    view = Utils.findRequiredView(source, R.id.btn_third_shidikaocha, "field 'btn_third_shidikaocha' and method 'onClick'");
    target.btn_third_shidikaocha = Utils.castView(view, R.id.btn_third_shidikaocha, "field 'btn_third_shidikaocha'", TextView.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.third3Img = Utils.findRequiredViewAsType(source, R.id.third_3_img, "field 'third3Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.third_3_btn, "field 'third3Btn' and method 'onClick'");
    target.third3Btn = Utils.castView(view, R.id.third_3_btn, "field 'third3Btn'", LinearLayout.class);
    view2131297214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups with no listener, so they get no view field and unbind() only nulls the
    // activity's references to them.
    target.thirdAddressListview = Utils.findRequiredViewAsType(source, R.id.third_address_listview, "field 'thirdAddressListview'", RecyclerView.class);
    target.thirdProjectListview = Utils.findRequiredViewAsType(source, R.id.third_project_listview, "field 'thirdProjectListview'", RecyclerView.class);
    // btnA to btnD and btnCustom are ImageViews that all forward to onClick(View). Because they
    // share that callback, it has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_a, "field 'btnA' and method 'onClick'");
    target.btnA = Utils.castView(view, R.id.btn_a, "field 'btnA'", ImageView.class);
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_b, "field 'btnB' and method 'onClick'");
    target.btnB = Utils.castView(view, R.id.btn_b, "field 'btnB'", ImageView.class);
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_c, "field 'btnC' and method 'onClick'");
    target.btnC = Utils.castView(view, R.id.btn_c, "field 'btnC'", ImageView.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_d, "field 'btnD' and method 'onClick'");
    target.btnD = Utils.castView(view, R.id.btn_d, "field 'btnD'", ImageView.class);
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fivetyListview = Utils.findRequiredViewAsType(source, R.id.fivety_listview, "field 'fivetyListview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_custom, "field 'btnCustom' and method 'onClick'");
    target.btnCustom = Utils.castView(view, R.id.btn_custom, "field 'btnCustom'", ImageView.class);
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup. Once it succeeds, every field that unbind() nulls has been assigned.
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling below still reaches the
    // activity after this.target becomes null.
    HomePageActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException before touching any
    // view, so the listener removal below runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which is what the check above reads on any later call.
    this.target = null;

    // Drops every view reference the activity received from the constructor. Activity code that
    // runs after this point sees null in these fields.
    target.city = null;
    target.msg = null;
    target.search = null;
    target.findBissnessListview = null;
    target.myscroll = null;
    target.tagListview = null;
    target.banner1 = null;
    target.btnZhaoxiangmu = null;
    target.btnYouxiangmu = null;
    target.more = null;
    target.more1 = null;
    target.whProjectListview = null;
    target.smallProjectListview = null;
    target.tl2 = null;
    target.listviewSort = null;
    target.freeListview = null;
    target.newsListview = null;
    target.name = null;
    target.img = null;
    target.content = null;
    target.taskMore = null;
    target.topMore = null;
    target.cyMore = null;
    target.zixunMore = null;
    target.btnNewsTop = null;
    target.thirdDaojishi = null;
    target.thirdImg = null;
    target.thirdName = null;
    target.thirdAddress = null;
    target.thirdHow = null;
    target.thirdBanner = null;
    target.third0Name = null;
    target.third0How = null;
    target.third0Img = null;
    target.third0Btn = null;
    target.third1Name = null;
    target.third1How = null;
    target.third1Img = null;
    target.third1Btn = null;
    target.third2Name = null;
    target.third2How = null;
    target.third2Img = null;
    target.third2Btn = null;
    target.btn_nes = null;
    target.third3Name = null;
    target.third3How = null;
    target.btn_third_shidikaocha = null;
    target.third3Img = null;
    target.third3Btn = null;
    target.thirdAddressListview = null;
    target.thirdProjectListview = null;
    target.btnA = null;
    target.btnB = null;
    target.btnC = null;
    target.btnD = null;
    target.fivetyListview = null;
    target.btnCustom = null;
    target.tvBanner = null;

    // Detaches each listener in the same order the views were bound. The anonymous listeners
    // capture target, so leaving them on the views would keep the activity reachable from its view
    // tree.
    view2131296599.setOnClickListener(null);
    // Nulled after the listener is detached, so this binding object holds no view once unbind()
    // returns.
    view2131296599 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131297464.setOnClickListener(null);
    view2131297464 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
  }
}
