package com.welvivia.objects;

/**
 * One company row: its id and the name the list shows and filters on.
 */
public class CompanyBean {
    private int id;
    private String name;

    public CompanyBean(int id, String name) {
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
