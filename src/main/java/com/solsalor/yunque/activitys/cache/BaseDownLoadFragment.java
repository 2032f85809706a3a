/*
 * Abstract fragment for a download list. It inflates one root view, fills a RecyclerView from
 * items the subclass builds, and shows the subclass's title text and a line with used and free
 * storage. Clicks on the cache_caching row go through the tracking aspect to the subclass's
 * onClickAction. onAttach stores the context, onCreateView creates or reattaches the root, and
 * onActivityCreated binds views, sets up the adapter and loads data. A downloadChangeEvent reloads
 * the list and the storage line.
 */
package com.solsalor.yunque.activitys.cache;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.lession2.download.DownloadManager;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.eventbus.downloadChangeEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseDownLoadFragment extends AbsBaseFragment
    implements View.OnClickListener {

  // Join point description passed to the click tracking aspect
  private static JoinPoint.StaticPart onClickStaticPart;

  public LinearLayout listLayout;
  public LinearLayout clickLayout;
  public TextView storageText;
  public TextView sizeText;
  public TextView countText;
  public int mode;
  public View divider;
  public List<ItemEntity> items;
  /**
   * Set in onAttach, which runs before onActivityCreated, where the layout manager and divider
   * decoration use it.
   */
  public Context context;
  private HomeLoadMoreView adapter;
  private RecyclerView recyclerView;
  private LinearLayoutManager layoutManager;

  static {
    initJoinPoints();
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("BaseDownLoadFragment.java", BaseDownLoadFragment.class);
    onClickStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.cache.BaseDownLoadFragment",
            "android.view.View", "v", "", "void"), 170);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Views are looked up in rootView, which onCreateView has already set.
    recyclerView = rootView.findViewById(R.id.cache_recycler_view);
    layoutManager = new LinearLayoutManager(context);
    clickLayout = (LinearLayout) rootView.findViewById(R.id.cache_caching);
    listLayout = (LinearLayout) rootView.findViewById(R.id.cache_list);
    storageText = rootView.findViewById(R.id.cache_info);
    sizeText = (TextView) rootView.findViewById(R.id.cache_size);
    countText = (TextView) rootView.findViewById(R.id.cache_count);
    divider = rootView.findViewById(R.id.divider);
    recyclerView.setLayoutManager(layoutManager);
    adapter = new HomeLoadMoreView();
    adapter.setmEmptyStr("没有下载的内容");
    adapter.setEmptyImageRes(R.drawable.ic_nav_download);
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    // items must exist before refreshData, which clears it.
    items = new ArrayList<>();
    refreshData();
    // Storage line as HTML: the used size from DownloadManager and the free bytes from
    // FileCacheUtils, each in a colored font tag that Html.fromHtml renders. Both values are
    // inserted exactly as returned.
    String usedSpace = "已用<font color='#ff3636'>" + DownloadManager.getInstance().getTotalFileSize() + "</font> / " + "可用空间<font color='#35cbca'>" + FileCacheUtils.getFreeBytes()
        + "</font>";
    storageText.setText(Html.fromHtml(usedSpace));
    clickLayout.setOnClickListener(this);
  }

  /**
   * Subclasses build the full list again on each refresh, and the returned list replaces items.
   */
  public abstract List<ItemEntity> createItems();

  /**
   * Text put into sizeText on every refresh.
   */
  public abstract String getTitleText();

  /**
   * Needs onActivityCreated to have run, since it writes to sizeText and the adapter created
   * there.
   */
  private void refreshData() {
    String text = getTitleText();
    sizeText.setText(text);
    items.clear();
    items = createItems();
    adapter.setData(items);
  }

  @Override
  public void onClick(View v) {
    try {
      JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
      BuriedAspect aspect = BuriedAspect.aspectOf();
      Object[] state = {this, v, joinPoint};
      aspect.clickAfter(new DownloadFragmentClickAction(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Static entry used through the click closure; it calls onClickAction without checking which
   * view was clicked.
   */
  static final void handleClick(BaseDownLoadFragment fragment, View view, JoinPoint joinPoint) {
    fragment.onClickAction();
  }

  protected abstract void onClickAction();

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    if (rootView != null) {
      ViewGroup parent = (ViewGroup) rootView.getParent();
      if (parent != null) {
        parent.removeView(rootView);
      }
    } else {
      rootView = inflater.inflate(R.layout.fragment_cache_list, container, false);
    }
    return rootView;
  }


  @Subscribe
  public void onEventMainThread(downloadChangeEvent event) {
    refreshData();
    String usedSpace = "已用<font color='#ff3636'>" +
        DownloadManager.getInstance().getTotalFileSize()
        + "</font> / " + "可用空间<font color='#35cbca'>" +
        FileCacheUtils.getFreeBytes() + "</font>";
    storageText.setText(Html.fromHtml(usedSpace));
  }

  // Rethrows any throwable from the aspect without wrapping it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast lets a checked throwable escape without a throws clause; the return type
    // only serves the throw at call sites.
    throw (T) thrown;
  }

}
