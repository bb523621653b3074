package tr.com.cyvinia.mobileapp.utils.services.network.model;

/**
 * The name of the customer a device belongs to, as startLogin returns it.
 */
public class User extends UserModel {

    public User(String name, String surname) {
        setName(name);
        setSurname(surname);
    }
}
