/*
 * Plain holder of a name, rank and value with one-line accessors. value is a double, so fractional
 * scores keep their decimals, and unset fields read 0 or null.
 */
package com.solsalor.yunque.entity.transcode.yunqueranking;

/** One row of the ranking: the name, its place and the value it is ranked by. */
public class picaChampionshipModels {
    private String name;
    private int rank;
    private double value;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getRank() { return rank; }
    public void setRank(int rank) { this.rank = rank; }
    public double getValue() { return value; }
    public void setValue(double value) { this.value = value; }
}
