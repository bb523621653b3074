/*
 * Holds one parsed generic-content model per process, built on the first getInstance call. It
 * prefers JSON saved in preferences and falls back to a raw resource bundled with the app.
 * updateContent accepts only a strictly higher version that has a messages object, and saves the
 * JSON before applying it so the next process loads it. Lookups return "" when nothing is loaded
 * or the key is missing.
 */
package app.state;

import android.content.res.Resources;

import java.io.InputStream;

import org.json.JSONException;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.GenericContentModel;

/*
 * Singleton to hold in-memory state of generic content contents for reference globally.
 *
 * Initially the local generic content file is loaded.
 * Later versions of content should always be stored via the PreferenceHelper singleton.
 * */
public class GenericContentCache {
    private static GenericContentCache instance = null;
    private GenericContentModel content;

    public synchronized static GenericContentCache getInstance() {
        if (GenericContentCache.instance == null) {
            GenericContentCache.instance = new GenericContentCache();
        }
        return GenericContentCache.instance;
    }

    /**
     * Saved JSON is applied with no version check. Bundled JSON goes through updateContent, which
     * compares it against version 0 while content is still null. So a bundled file with version 0
     * or no messages leaves content null.
     */
    private GenericContentCache() {
        String jsonString;
        if ((jsonString = this.loadSavedJson()) != null) {
            this.applyContent(jsonString);
        } else {
            if ((jsonString = this.readBundledContent()) != null) {
                this.updateContent(jsonString);
            }
        }
    }

    public int getVersion() {
        return this.content == null ? 0 : this.content.getGenericContentVersion();
    }

    public String getMessage(String key) {
        if (this.content == null)
            return "";
        try {
            return this.content.getGenericContentMessages().getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void updateContent(String jsonString) {
        if (jsonString != null) {
            GenericContentModel model = new GenericContentModel(jsonString);
            // Strictly greater, so content that arrives again with the same version is ignored.
            if (model.getGenericContentVersion() > this.getVersion()) {
                if (model.getGenericContentMessages() != null) {
                    PreferenceHelper.getInstance(CyviniaApplication.getAppContext()).put("generic_content_json", jsonString);
                    this.applyContent(jsonString);
                }
            }
        }
    }

    public String getLink(String key) {
        if (this.content == null)
            return "";
        try {
            return this.content.getGenericContentLinks().getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    private String readBundledContent() {
        try {
            Resources resources = CyviniaApplication.getAppContext().getResources();
            InputStream inputStream = resources.openRawResource(R.raw.generic_content);
            // Reads the raw resource into one buffer and decodes it as UTF-8. Any exception
            // returns null, which leaves the cache without content.
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            inputStream.close();
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void applyContent(String jsonString) {
        this.content = new GenericContentModel(jsonString);
    }

    private String loadSavedJson() {
        return PreferenceHelper.getInstance(CyviniaApplication.getAppContext()).getStringValue("generic_content_json");
    }
}
