/*
 * Read-only market quote filled from the JSON keys code, dailyChangePercentage, order and last.
 * Every value stays a string as received except order, an int. With no setters, fields change only
 * through reflection such as Gson's.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model;

public class FinancialMarketItem {
  @com.google.gson.annotations.SerializedName("code")
  private String code;

  @com.google.gson.annotations.SerializedName("dailyChangePercentage")
  private String dailyChangePercentage;

  @com.google.gson.annotations.SerializedName("order")
  private int order;

  @com.google.gson.annotations.SerializedName("last")
  private String last;

  public String getCode() {
    return this.code;
  }

  public String getDailyChangePercentage() {
    return this.dailyChangePercentage;
  }

  public String getLast() {
    return this.last;
  }

  public int getOrder() {
    return this.order;
  }
}
