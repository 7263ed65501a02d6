/*
 * Pairs a tab's name with whether it is selected; both are given in the constructor and can be
 * changed later, so selection state lives in each instance.
 */
package com.wellanex.mall.bean;

public class LiveTabBean {
    private String tabName;
    private boolean isSelect;

    public LiveTabBean(String tabName, boolean isSelect) {
        this.tabName = tabName;
        this.isSelect = isSelect;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getTabName() {
        return tabName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
