package com.welvivia.objects;

/**
 * One city row: its id and the name the list shows and filters on.
 */
public class CityBean {
    private int id;
    private String name;

    public CityBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
