/*
 * Shows an HTML fragment, passed in the "web" extra, inside a WebView under a titled top bar.
 * After the top bar is set up, a background thread parses the fragment with Jsoup. It strips href
 * from every link and removes all fieldset elements. It then posts the result to the UI thread,
 * which wraps it in a page with a device-width viewport and CSS that shrinks images and videos to
 * the screen width.
 */
package com.quamedex.emmw.tzgcfwqmu.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.quamedex.emmw.tzgcfwqmu.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

import jzfd.emmw.tzgcfwqmu.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WebActivity extends AdActivity {
  @BindView(R.id.webView)
  WebView webView;
  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;
  @BindView(R.id.bannerView)
  FrameLayout bannerView;

  /**
   * Written on the worker thread and read in the posted runnable. The post comes after the last
   * write, so the UI sees the final HTML.
   */
  private String htmlContent = "";

  /**
   * Keys here must match those read in init. The HTML travels inside the intent itself.
   */
  public static void launchWeb(Context context, String title, String web) {
    Intent intent = new Intent(context, WebActivity.class);
    intent.putExtra("web", web);
    intent.putExtra("title", title);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_web;
  }

  @Override
  protected void init() {
    topBar.addLeftBackImageButton()
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            finish();
          }
        });
    String title = getIntent().getStringExtra("title");
    topBar.setTitle(title);

    // Parsing and rewriting run off the UI thread so a large fragment does not block drawing.
    new Thread() {
      @Override
      public void run() {
        super.run();
        htmlContent = getIntent().getStringExtra("web");
        Document d = Jsoup.parse(htmlContent);
        if (d != null) {
          ArrayList<Element> elements = d.getElementsByTag("a");
          if (elements != null)
            for (Element e : elements) {
              // With href gone, links still render as text but no longer navigate.
              e.removeAttr("href");
            }
          // Every fieldset element and its contents are dropped from the page.
          Elements fieldsets = d.getElementsByTag("fieldset");
          if (fieldsets != null)
            fieldsets.remove();
          htmlContent = d.html();
        }
        // The WebView must be touched on the UI thread, so loading is posted through a view.
        topBar.post(new Runnable() {
          @Override
          public void run() {
            // A null base URL means relative paths in the fragment have no page address to resolve
            // against.
            webView.loadDataWithBaseURL(
                null,
                "<html>" + "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                    + "<style>*{margin:0;padding:0;}img{max-width: 100%; width:auto; height:auto;}video{max-width: 100%; width:auto; height:auto;} "
                    + "</style></head>" + "<body>" + htmlContent + "</body></html>",
                "text/html",
                "utf-8",
                null
            );
          }
        });
      }
    }.start();
  }
}
