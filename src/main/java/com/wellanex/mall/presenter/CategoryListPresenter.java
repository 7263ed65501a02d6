/*
 * Fetches pages of a category's goods through AppAction and feeds them to a list view.
 * initCategoryListData sends the result to initCategoryListData, and showMoreCategoryListData
 * sends it to showMoreCategoryListDatas. Both send the same request built by the view, so the
 * caller decides the page number and which method to call. Network failures go to the error log
 * under TAG and never reach the view.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.model.bean.CategoryItemData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.CategoryListInterface;

/**
 * Presenter for a category goods list with refresh and load-more. The category id and page are
 * passed unchanged into view.categoryListParams.
 */
public class CategoryListPresenter implements CategoryListInterface.Presenter {

    /**
     * The log tag used by LogUtils.e in both onFailure handlers.
     */
    private static String TAG = "CategoryListPresenter.java";
    private CategoryListInterface.View view;
    private AppAction action;

    public CategoryListPresenter(CategoryListInterface.View view) {
        this.view = view;
        action = new AppActionImpl();
    }

    /**
     * 初始化分类列表的数据
     */
    @Override
    public void initCategoryListData(int categoryOneId, int page) {
        // The presenter does not track or reset the page. For example, calling this with (5, 1)
        // asks for page 1 of category 5 only because the caller passed 1.
        action.categoryListData(view.categoryListParams(categoryOneId, page), new HttpCallback<CategoryItemData>() {
            @Override
            public void onSuccess(CategoryItemData data) {

                view.showLog("分类商品数据列表请求状态" + data);

                // On first load, status 200 ends the refresh. Status 20020 still fills the list
                // and ends the refresh, and load-more as well.
                if (data.getStatus() == 200) {
                    view.initCategoryListData(data.getData());
                    view.finishRefresh();
                } else if (data.getStatus() == 20020) {
                    view.initCategoryListData(data.getData());
                    view.finishRefresh();
                    view.finishLoadMore();
                } else if (data.getStatus() == 40040) {
                    view.showToast("获取搜索商品失败");
                }
            }

            @Override
            public void onFailure(String message) {
                LogUtils.e(TAG, message);
            }
        });
    }

    /**
     * 加载更多分类列表数据
     */
    @Override
    public void showMoreCategoryListData(int categoryOneId, int page) {
        action.categoryListData(view.categoryListParams(categoryOneId, page), new HttpCallback<CategoryItemData>() {
            @Override
            public void onSuccess(CategoryItemData data) {
                view.showLog("分类商品请求更多数据状态" + data.getStatus());
                // On load-more, status 200 appends and ends load-more. Status 20020 appends and
                // calls noMoreData instead of finishLoadMore. Status 40040, like any other status,
                // triggers no view call here.
                if (data.getStatus() == 200) {

                    view.showMoreCategoryListDatas(data.getData());
                    view.finishLoadMore();
                } else if (data.getStatus() == 20020) {

                    view.showMoreCategoryListDatas(data.getData());
                    view.noMoreData();
                    view.showLog("已无更多数据");
                }
            }

            @Override
            public void onFailure(String message) {
                LogUtils.e(TAG, message);
            }
        });
    }
}
