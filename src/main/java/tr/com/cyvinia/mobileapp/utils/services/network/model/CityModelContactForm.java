package tr.com.cyvinia.mobileapp.utils.services.network.model;

import tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation.CityModel;

/**
 * A city of the contact form's city list: the same value/label pair as CityModel.
 */
public class CityModelContactForm extends CityModel {
}
