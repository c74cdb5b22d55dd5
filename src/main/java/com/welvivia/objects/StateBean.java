package com.welvivia.objects;

/**
 * One state row: its id and the name the list shows and filters on.
 */
public class StateBean {
    private int id;
    private String name;

    public StateBean(int id, String name) {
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
