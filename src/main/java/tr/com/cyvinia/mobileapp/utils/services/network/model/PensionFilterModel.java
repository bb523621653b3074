/*
 * Holds a filter option as a name and an int type. With no @SerializedName, any Gson mapping of it
 * uses the field names processName and processType as keys.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

public class PensionFilterModel
{
    private String processName;
    private int processType;

    public String getProcessName()
    {
        return processName;
    }

    public int getProcessType()
    {
        return processType;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setProcessType(int processType) {
        this.processType = processType;
    }
}
