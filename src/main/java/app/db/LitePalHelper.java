/*
 * Thin singleton wrapper over LitePal's static API. init must run with the Application before
 * query, saveAll or deleteAll are called.
 */
package app.db;

import android.app.Application;

import java.util.Collection;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class LitePalHelper {

    private static LitePalHelper instance;

    public static LitePalHelper getInstance() {
        if (instance == null) {
            synchronized (LitePalHelper.class) {
                if (instance == null) {
                    instance = new LitePalHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The first condition is the where clause and the rest fill its ? placeholders, for example
     * query(clazz, "age > ?", "18").
     */
    public <T> List<T> query(Class<T> clazz, String... conditions) {
        return LitePal.where(conditions).find(clazz);
    }

    public void init(Application application) {
        LitePal.initialize(application);
        // Opening the database right away creates or upgrades its tables now rather than on first
        // use.
        LitePal.getDatabase();
    }

    public <T extends LitePalSupport> void saveAll(Collection<T> list) {
        LitePal.saveAll(list);
    }

    /**
     * Returns the number of rows deleted.
     */
    public int deleteAll(Class<?> clazz, String... conditions) {
        return LitePal.deleteAll(clazz, conditions);
    }
}
