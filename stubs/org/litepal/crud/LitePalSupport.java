// Stand-in for LitePal's LitePalSupport: the model base class; save() inserts this object as a new row.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    public boolean save() {
        return LitePal.insert(this) != -1;
    }
}
