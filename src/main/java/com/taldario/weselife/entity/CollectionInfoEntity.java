/*
 * Read-only reply model. The counts are reached through getInfoMap().getUserCollectionInfo(), and
 * either step is null when the server omits it.
 */
package com.taldario.weselife.entity;

import java.util.Map;

/**
 * Reply of user/getCollectionInfo.do. infoMap.userCollectionInfo maps each action name to a count;
 * Gson fills it with Double values, so its text form reads like "{查看=3.0, 修改=1.0}".
 */
public class CollectionInfoEntity {
    private InfoMap infoMap;

    public InfoMap getInfoMap() {
        return infoMap;
    }

    public static class InfoMap extends BaseResultItem {
        /**
         * Values are typed Object, so a reader must cast or format them itself.
         */
        private Map<String, Object> userCollectionInfo;

        public Map<String, Object> getUserCollectionInfo() {
            return userCollectionInfo;
        }
    }
}
