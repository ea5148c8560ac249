package com.jallafen.easyclud.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A province of areaAll with its cities and their regions. Only Gson reads and writes it: the
 * callers turn it back into JSON and read id, provinceName, cityVOs[id, cityName, regionVOs[id,
 * regionName]]. The lists start empty so that their keys are written even when the server sent
 * none.
 */
public class AreaBean {
    private int id;
    private String provinceName;
    private List<CityVO> cityVOs = new ArrayList<>();

    public static class CityVO {
        private int id;
        private String cityName;
        private List<RegionVO> regionVOs = new ArrayList<>();
    }

    public static class RegionVO {
        private int id;
        private String regionName;
    }
}
