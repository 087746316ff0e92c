// Stand-in for the image preview library's ImagePreview builder: opens a full-screen preview of one address.
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

public final class a {
    private static final a INSTANCE = new a();
    private Context context;
    private String url;

    public static a l() {
        return INSTANCE;
    }

    public a F(Context context) {
        this.context = context;
        return this;
    }

    public a G(String url) {
        this.url = url;
        return this;
    }

    /** A display option of the real preview; this stand-in has one plain view and keeps none. */
    public a H(boolean option) {
        return this;
    }

    /** A display option of the real preview; this stand-in has one plain view and keeps none. */
    public a I(boolean option) {
        return this;
    }

    public void J() {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
        context = null;
    }
}
