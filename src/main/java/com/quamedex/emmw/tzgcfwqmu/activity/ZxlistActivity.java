/*
 * Lists ZXModel rows from the LitePal database and opens a chosen one as a web page. The "type"
 * extra picks the mode: 1 is a two-column grid of the first 20 rows, and 2 is a single-column list
 * of rows 21–40. init posts a task that shows a loading message and calls setupContent.
 * setupContent binds the adapter and starts a worker thread, which queries the rows, stores them
 * in dataList, and returns to the UI thread to fill the adapter and hide the loading message. A
 * tap stores the row in selectedModel and calls showAd. onContentReady opens WebActivity for the
 * stored row.
 */
package com.quamedex.emmw.tzgcfwqmu.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quamedex.emmw.tzgcfwqmu.R;
import com.quamedex.emmw.tzgcfwqmu.ad.AdActivity;
import com.quamedex.emmw.tzgcfwqmu.adapter.Home1Adapter;
import com.quamedex.emmw.tzgcfwqmu.adapter.Home2Adapter;
import com.quamedex.emmw.tzgcfwqmu.base.BaseActivity;
import com.quamedex.emmw.tzgcfwqmu.entity.ZXModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public final class ZxlistActivity extends AdActivity {
   /**
    * Maps view ids to views. It is created on the first findCachedView call.
    */
   private HashMap _$_findViewCache;
   /**
    * Both adapters start empty. Only the one matching the type is attached and later filled.
    */
   private Home1Adapter gridAdapter = new Home1Adapter(new ArrayList());
   private Home2Adapter listAdapter = new Home2Adapter(new ArrayList());
   /**
    * Null until a row is tapped. onContentReady launches the web page only when it is set.
    */
   private ZXModel selectedModel;
   /**
    * Replaced as a whole by the worker thread. Click handlers index into it by adapter position.
    */
   private List<? extends ZXModel> dataList = new ArrayList();

   /**
    * These static helpers each forward to one private member of the given instance. The listeners
    * and local task classes below use them to reach that state.
    */
   public static final Home1Adapter getGridAdapter(ZxlistActivity $this) {
      return $this.gridAdapter;
   }

   public static final Home2Adapter getListAdapter(ZxlistActivity $this) {
      return $this.listAdapter;
   }

   public static final ZXModel getSelectedModel(ZxlistActivity $this) {
      return $this.selectedModel;
   }

   public static final List getDataList(ZxlistActivity $this) {
      return $this.dataList;
   }

   public static final BaseActivity getHostActivity(ZxlistActivity $this) {
      return $this.activity;
   }

   public static final void runSetupContent(ZxlistActivity $this) {
      $this.setupContent();
   }

   public static final void dismissLoadingMessage(ZxlistActivity $this) {
      $this.hideLoading();
   }

   public static final void setSelectedModel(ZxlistActivity $this, ZXModel selectedModel) {
      $this.selectedModel = selectedModel;
   }

   public static final void setDataList(ZxlistActivity $this, List dataList) {
      $this.dataList = dataList;
   }

   public static final void showLoadingMessage(ZxlistActivity $this, String message) {
      $this.showLoading(message);
   }

   /**
    * Only shows the ad. The web page itself is opened later from onContentReady using
    * selectedModel.
    */
   public static final void openDetail(ZxlistActivity $this) {
      $this.showAd();
   }

   /**
    * Touches views, so it must run on the UI thread, which is why init calls it from a posted
    * runnable. A missing extra defaults to type 1.
    */
   private final void setupContent() {
      int type = this.getIntent().getIntExtra("type", 1);
      ((QMUITopBarLayout)this.findCachedView(R.id.topbar)).setTitle(type == 1 ? "Excel必修课" : "图文教程");
      Function0 loadTask;
      switch(type) {
      case 1:
         RecyclerView recyclerView = (RecyclerView)this.findCachedView(R.id.rv1);
         // A span count of 2 lays the grid out two items per row.
         recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 2));
         recyclerView.setAdapter(this.gridAdapter);
         this.gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
               ZxlistActivity owner = ZxlistActivity.this;
               // The position matches dataList because the adapter was given that same list in the
               // load step.
               Object item = ZxlistActivity.getDataList(owner).get(position);
               ZxlistActivity.setSelectedModel(owner, (ZXModel)item);
               ZxlistActivity.openDetail(ZxlistActivity.this);
            }
         });
         // Kotlin-style Function0 whose invoke runs load. Its body executes on the worker thread
         // started at the end of this method.
         class LoadTask extends Lambda implements Function0 {
            LoadTask() {
               super(0);
            }

            public Object invoke() {
               this.load();
               return Unit.INSTANCE;
            }

            public final void load() {
               // limit(20) with no offset fetches up to the first 20 rows in the database's
               // default order.
               ZxlistActivity.setDataList(ZxlistActivity.this, LitePal.limit(20).find(ZXModel.class));
               // Adapter updates and hiding the loading message must run on the UI thread.
               ZxlistActivity.this.runOnUiThread(new Runnable() {
                  public final void run() {
                     // The adapter receives the same list object held in dataList, so click
                     // positions line up with it.
                     ZxlistActivity.getGridAdapter(ZxlistActivity.this).setNewInstance(ZxlistActivity.getDataList(ZxlistActivity.this));
                     ZxlistActivity.dismissLoadingMessage(ZxlistActivity.this);
                  }
               });
            }
         }

         loadTask = new LoadTask();
         break;
      case 2:
         // Reuses the same RecyclerView as type 1 but with a vertical list layout and the list
         // adapter.
         recyclerView = (RecyclerView)this.findCachedView(R.id.rv1);
         recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
         recyclerView.setAdapter(this.listAdapter);
         this.listAdapter.setOnItemClickListener(new OnItemClickListener() {
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
               ZxlistActivity owner = ZxlistActivity.this;
               Object item = ZxlistActivity.getDataList(owner).get(position);
               ZxlistActivity.setSelectedModel(owner, (ZXModel)item);
               ZxlistActivity.openDetail(ZxlistActivity.this);
            }
         });
         class PagedLoadTask extends Lambda implements Function0 {
            PagedLoadTask() {
               super(0);
            }

            public Object invoke() {
               this.load();
               return Unit.INSTANCE;
            }

            public final void load() {
               // offset(20) skips the first 20 rows. For example, a table of 25 rows yields rows
               // 21–25, which is 5 items.
               ZxlistActivity.setDataList(ZxlistActivity.this, LitePal.limit(20).offset(20).find(ZXModel.class));
               ZxlistActivity.this.runOnUiThread(new Runnable() {
                  public final void run() {
                     ZxlistActivity.getListAdapter(ZxlistActivity.this).setNewInstance(ZxlistActivity.getDataList(ZxlistActivity.this));
                     ZxlistActivity.dismissLoadingMessage(ZxlistActivity.this);
                  }
               });
            }
         }

         loadTask = new PagedLoadTask();
         break;
      default:
         // Other types bind no adapter and start no thread.
         return;
      }

      // runs the load task on a new background thread
      ThreadsKt.thread(true, false, null, null, -1, loadTask);
   }

   @Override
   protected int getLayoutId() {
      return jzfd.emmw.tzgcfwqmu.R.layout.activity_zxlist;
   }

   /**
    * The check is posted so it runs after the current UI work. A row stays selected after launch,
    * so later calls open the same row again.
    */
   @Override
   protected void onContentReady() {
      super.onContentReady();
      this.findCachedView(R.id.topbar).post(new Runnable() {
         public final void run() {
            if (ZxlistActivity.getSelectedModel(ZxlistActivity.this) != null) {
               BaseActivity host = ZxlistActivity.getHostActivity(ZxlistActivity.this);
               ZXModel model = ZxlistActivity.getSelectedModel(ZxlistActivity.this);
               String title = model.getTitle();
               model = ZxlistActivity.getSelectedModel(ZxlistActivity.this);
               WebActivity.launchWeb(host, title, model.getContent());
            }

         }
      });
   }

   /**
    * Looks up a view once and then serves it from the map. For example, the first call for
    * R.id.topbar runs findViewById and stores the result, and later calls return the stored view.
    * A null result is stored too, but get returns null for it, so that id is looked up again each
    * time.
    */
   public View findCachedView(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   @Override
   protected void init() {
      ((QMUITopBarLayout)this.findCachedView(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            ZxlistActivity.this.finish();
         }
      });
      // Showing the loading message and setting up content are deferred until the current UI pass
      // has finished.
      this.findCachedView(R.id.topbar).post(new Runnable() {
         public final void run() {
            ZxlistActivity.showLoadingMessage(ZxlistActivity.this, "数据加载中");
            ZxlistActivity.runSetupContent(ZxlistActivity.this);
         }
      });
   }
}
