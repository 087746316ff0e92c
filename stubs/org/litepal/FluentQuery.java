// Stand-in for LitePal's FluentQuery: a limit and an offset, then find.
package org.litepal;

import java.util.List;

public final class FluentQuery {
    private int limit = -1;
    private int offset;

    public FluentQuery limit(int limit) {
        this.limit = limit;
        return this;
    }

    public FluentQuery offset(int offset) {
        this.offset = offset;
        return this;
    }

    public <T> List<T> find(Class<T> cls) {
        return LitePal.query(cls, limit, offset);
    }
}
