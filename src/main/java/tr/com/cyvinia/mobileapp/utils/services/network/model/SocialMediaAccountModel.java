/*
 * Tracks one social media account link for the current user, with its media id, username, name,
 * surname and a ConnectionStatus. The JSON constructor and setUsername set the state from the
 * username. It is CONNECTED when the username is neither empty nor a single space, and
 * NON_CONNECTED otherwise. setState can override this directly.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import app.enums.ConnectionStatus;
import app.state.AppState;

import org.json.JSONException;
import org.json.JSONObject;

public class SocialMediaAccountModel {
	private int mediaId;
	private String username;
    private String name;
	private String surname;
	private ConnectionStatus state;


	/**
	 * Starts an unlinked account with an empty username and takes name and surname from AppState's
	 * current user.
	 */
	public SocialMediaAccountModel(int mediaId) {
		super();
		this.mediaId = mediaId;
		this.username = "";
        this.name= AppState.getInstance().getUser().getName();
        this.surname = AppState.getInstance().getUser().getSurname();
		this.state = ConnectionStatus.NON_CONNECTED;
	}

    public SocialMediaAccountModel(JSONObject object){
        super();
        try {
            mediaId = object.getInt("mediaId");
            username = object.getString("username");
            name= object.getString("name");
            surname = object.getString("surname");

            // Only "" and " " count as empty, so a username of two spaces yields CONNECTED. If any
            // getString above fails, state stays null.
            if(!username.equals("") && !username.equals(" ")){
                state = ConnectionStatus.CONNECTED;
            }else{
                state = ConnectionStatus.NON_CONNECTED;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

	/**
	 * Copies each field from model; the string fields share references, which do not change
	 * because String is immutable.
	 */
	public SocialMediaAccountModel(SocialMediaAccountModel model) {
        super();
        this.mediaId = model.getMediaId();
		this.username = model.getUsername();
		this.surname = model.getSurname();
		this.state = model.getState();
        this.name= model.getName();
    }

    public int getMediaId() {
		return mediaId;
	}

    public String getName() {
        return name;
    }

    public ConnectionStatus getState() {
		return state;
	}

    public String getSurname() {
        return surname;
    }

    public String getUsername() {
        return username;
    }

    public void setMediaId(int mediaId) {
		this.mediaId = mediaId;
	}

    public void setName(String name) {
        this.name = name;
    }

    public void setState(ConnectionStatus state) {
		this.state = state;
	}

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setUsername(String username) {
		this.username = username;
		// equals is called on the argument after it has been assigned, so a null username throws
		// NullPointerException with the field already null.
		if(!username.equals("") && !this.username.equals(" ")){
			this.state = ConnectionStatus.CONNECTED;
		}else{
			state = ConnectionStatus.NON_CONNECTED;
		}
	}

}
