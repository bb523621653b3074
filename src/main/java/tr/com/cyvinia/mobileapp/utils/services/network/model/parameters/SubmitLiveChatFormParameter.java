package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.io.Serializable;

/**
 * The live chat form's details (name, surname, e-mail, phone, identity number), handed to the chat
 * screen as an intent extra.
 */
public class SubmitLiveChatFormParameter implements Serializable {

    private String name;
    private String surname;
    private String email;
    private String phoneNumber;
    private String identityNo;

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }
}
