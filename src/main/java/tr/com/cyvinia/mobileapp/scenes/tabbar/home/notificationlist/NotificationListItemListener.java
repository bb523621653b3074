package tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist;

import app.base.ErrorView;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.NotificationListModel;

/**
 * Reports per-item and bulk actions from the list. It extends ErrorView, and showItemError
 * surfaces failures for a single item.
 */
public interface NotificationListItemListener extends ErrorView {

  void onItemOpened(NotificationListModel item);

  void onItemExpanded(NotificationListModel item);

  void onItemSelected(NotificationListModel item);

  void onItemDeleted(NotificationListModel item);

  void onItemMarkedRead(NotificationListModel item);

  void onItemShared(NotificationListModel item);

  void onSelectAll();

  void onItemHidden(NotificationListModel item);

  void onItemDismissed(NotificationListModel item);

  void onItemPinned(NotificationListModel item);

  void onItemArchived(NotificationListModel item);

  void onRefresh();

  void onDeleteAll();

  void setSelectAllChecked(boolean flag);

  void showItemError(ErrorModel error);

  void onItemToggled(NotificationListModel item);

  void onItemSwiped(NotificationListModel item);

  void onEditFinished();

  void onLoadingFinished();
}
