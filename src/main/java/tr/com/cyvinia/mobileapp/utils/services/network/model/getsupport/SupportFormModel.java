/*
 * Gson-decoded support form payload. It holds the selectable channels and subjects as two separate
 * lists, decoded element by element as ChannelModel and SubjectModel.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.getsupport;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupportFormModel {
    /**
     * Either list is null rather than empty when its key is missing, so callers should check
     * before iterating.
     */
    @SerializedName("channels")
    private List<ChannelModel> channels;
    @SerializedName("subjects")
    private List<SubjectModel> subjects;

    public List<ChannelModel> getChannels() {
        return channels;
    }

    public List<SubjectModel> getSubjects() {
        return subjects;
    }

    public void setChannels(List<ChannelModel> channels) {
        this.channels = channels;
    }

    public void setSubjects(List<SubjectModel> subjects) {
        this.subjects = subjects;
    }
}
