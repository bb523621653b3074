/*
 * One row of the financial news list: a view type plus whichever payload the chosen constructor
 * stores. That payload is news with a position, a market item with its section, or a section
 * alone. Fields a constructor leaves unset stay null or zero, so readers should check getType
 * before using getNews, getMarket or getSection.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model;

public class NewsListItem {
  private FinancialNewsViewType type;
  private int position;
  private FinancialNews news;
  private FinancialMarketItem market;
  private NewsSection section;

  /**
   * @param type type of the item as constant
   * @param news model of the item
   * @param position position of the item in list
   */
  public NewsListItem(FinancialNewsViewType type, FinancialNews news, int position) {
    this.type = type;
    this.news = news;
    this.setPosition(position);
    this.count = null;
  }

  /**
   * Market row: no news and a position of zero, so getNews returns null.
   */
  public NewsListItem(FinancialNewsViewType type, FinancialMarketItem market, NewsSection section) {
    this.type = type;
    this.market = market;
    this.section = section;
    this.count = null;
  }

  public NewsListItem(FinancialNewsViewType type, NewsSection section, Integer count) {
    this.type = type;
    this.section = section;
    this.setCount(count);
  }

  public NewsListItem(FinancialNewsViewType type, FinancialMarketItem market, NewsSection section, boolean showMore) {
    this.type = type;
    this.market = market;
    this.section = section;
    this.setShowMore(showMore);
    this.count = null;
  }

  public NewsListItem(FinancialNewsViewType type, FinancialChartImage chartImage) {
    this.type = type;
    this.count = null;
  }

  /**
   * The only constructor that stores a count; with every other constructor getCount returns null.
   */
  public NewsListItem(FinancialNewsViewType type, int count) {
    this.type = type;
    this.count = count;
  }

  private Integer count;
  public void setCount(Integer count) {

  }

  public void setShowMore(boolean b) {
  }

  public FinancialNewsViewType getType() {
    return type;
  }

  public FinancialMarketItem getMarket() {
    return market;
  }

  public FinancialNews getNews() {
    return news;
  }

  public int getPosition() {
    return position;
  }

  public Integer getCount() {
    return this.count;
  }

  public NewsSection getSection() {
    return section;
  }

  public void setPosition(int position) {
    this.position = position;
  }
}
