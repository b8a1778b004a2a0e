/*
 * Stand-in for the app's modified TUIKit's
 * com.tencent.qcloud.tim.uikit.modules.chat.base.CustomHelloMessage (TUIKit is not served by the
 * registry): the house card a chat starts with. The house API's api/house/detailForIM returns it as
 * BaseEntity data (read by Gson), and a chat screen can send it as a custom message's data.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

public class CustomHelloMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private int houseId;
    private String title;
    private String price;
    private String pic;

    public int getHouseId() {
        return houseId;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getPic() {
        return pic;
    }
}
