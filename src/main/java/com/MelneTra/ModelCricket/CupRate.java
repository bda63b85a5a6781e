/*
 * Holds twelve numbered entries, each spread across four parallel fields nt, tm, yes and shTm
 * sharing an index from 1 to 12, plus the two text fields pTit and pSubTit and one shData flag.
 * Every field carries a b_2 string identical to its name and is also reachable through an
 * unchecked getter or setter. The class imposes no link between the fields of one index, so
 * keeping them consistent is up to whoever fills it. Text fields start as null and the flags as
 * false until set.
 */
package com.MelneTra.ModelCricket;

import c.e.e.p.b_2;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class shape;
 * with 51 fields here, adding or dropping any one of them changes that identifier and breaks
 * reading back older serialized copies.
 */
public class CupRate  implements Serializable {

    /**
     * nt1 to nt12 are the first of the four parallel groups: entry k keeps its text in ntk, tmk
     * and yesk and its flag in shTmk, so entry 7 is read with getNt7, getTm7, getYes7 and isShTm7.
     */
    @b_2("nt1")
    public String nt1;
    @b_2("nt2")
    public String nt2;
    @b_2("nt3")
    public String nt3;
    @b_2("nt4")
    public String nt4;
    @b_2("nt5")
    public String nt5;
    @b_2("nt6")
    public String nt6;
    @b_2("nt7")
    public String nt7;
    @b_2("nt8")
    public String nt8;
    @b_2("nt9")
    public String nt9;
    @b_2("nt10")
    public String nt10;
    @b_2("nt11")
    public String nt11;
    @b_2("nt12")
    public String nt12;

    /**
     * Accessors are sorted alphabetically as text, so within each group 10, 11 and 12 come right
     * after 1: the order runs getNt1, getNt10, getNt11, getNt12, getNt2 and so on up to getNt9.
     */
    public String getNt1() {
        return nt1;
    }

    public String getNt10() {
        return nt10;
    }

    public String getNt11() {
        return nt11;
    }

    public String getNt12() {
        return nt12;
    }

    public String getNt2() {
        return nt2;
    }

    public String getNt3() {
        return nt3;
    }

    public String getNt4() {
        return nt4;
    }

    public String getNt5() {
        return nt5;
    }

    public String getNt6() {
        return nt6;
    }

    public String getNt7() {
        return nt7;
    }

    public String getNt8() {
        return nt8;
    }

    public String getNt9() {
        return nt9;
    }

    /**
     * The tm getters read fields declared after all the methods; Java lets a method body use an
     * instance field wherever that field is declared, so moving the declarations changes nothing.
     */
    public String getTm1() {
        return tm1;
    }

    public String getTm10() {
        return tm10;
    }

    public String getTm11() {
        return tm11;
    }

    public String getTm12() {
        return tm12;
    }

    public String getTm2() {
        return tm2;
    }

    public String getTm3() {
        return tm3;
    }

    public String getTm4() {
        return tm4;
    }

    public String getTm5() {
        return tm5;
    }

    public String getTm6() {
        return tm6;
    }

    public String getTm7() {
        return tm7;
    }

    public String getTm8() {
        return tm8;
    }

    public String getTm9() {
        return tm9;
    }

    public String getYes1() {
        return yes1;
    }

    public String getYes10() {
        return yes10;
    }

    public String getYes11() {
        return yes11;
    }

    public String getYes12() {
        return yes12;
    }

    public String getYes2() {
        return yes2;
    }

    public String getYes3() {
        return yes3;
    }

    public String getYes4() {
        return yes4;
    }

    public String getYes5() {
        return yes5;
    }

    public String getYes6() {
        return yes6;
    }

    public String getYes7() {
        return yes7;
    }

    public String getYes8() {
        return yes8;
    }

    public String getYes9() {
        return yes9;
    }

    /**
     * Callers must use getpSubTit and getpTit exactly as spelled, with a lowercase p after get; no
     * getPTit or getPSubTit variant exists.
     */
    public String getpSubTit() {
        return pSubTit;
    }

    public String getpTit() {
        return pTit;
    }

    /**
     * Boolean fields are read through an is prefix, so shData is read with isShData and written
     * with setShData; the same pattern covers isShTm1 through isShTm12.
     */
    public boolean isShData() {
        return shData;
    }

    public boolean isShTm1() {
        return shTm1;
    }

    public boolean isShTm10() {
        return shTm10;
    }

    public boolean isShTm11() {
        return shTm11;
    }

    public boolean isShTm12() {
        return shTm12;
    }

    public boolean isShTm2() {
        return shTm2;
    }

    public boolean isShTm3() {
        return shTm3;
    }

    public boolean isShTm4() {
        return shTm4;
    }

    public boolean isShTm5() {
        return shTm5;
    }

    public boolean isShTm6() {
        return shTm6;
    }

    public boolean isShTm7() {
        return shTm7;
    }

    public boolean isShTm8() {
        return shTm8;
    }

    public boolean isShTm9() {
        return shTm9;
    }

    public void setNt1(String nt1) {
        this.nt1 = nt1;
    }

    public void setNt10(String nt10) {
        this.nt10 = nt10;
    }

    public void setNt11(String nt11) {
        this.nt11 = nt11;
    }

    public void setNt12(String nt12) {
        this.nt12 = nt12;
    }

    public void setNt2(String nt2) {
        this.nt2 = nt2;
    }

    public void setNt3(String nt3) {
        this.nt3 = nt3;
    }

    public void setNt4(String nt4) {
        this.nt4 = nt4;
    }

    public void setNt5(String nt5) {
        this.nt5 = nt5;
    }

    public void setNt6(String nt6) {
        this.nt6 = nt6;
    }

    public void setNt7(String nt7) {
        this.nt7 = nt7;
    }

    public void setNt8(String nt8) {
        this.nt8 = nt8;
    }

    public void setNt9(String nt9) {
        this.nt9 = nt9;
    }

    /**
     * Setters store the argument as given; none validates, trims or copies it, and passing null to
     * a String setter simply clears that field.
     */
    public void setShData(boolean shData) {
        this.shData = shData;
    }

    public void setShTm1(boolean shTm1) {
        this.shTm1 = shTm1;
    }

    public void setShTm10(boolean shTm10) {
        this.shTm10 = shTm10;
    }

    public void setShTm11(boolean shTm11) {
        this.shTm11 = shTm11;
    }

    public void setShTm12(boolean shTm12) {
        this.shTm12 = shTm12;
    }

    public void setShTm2(boolean shTm2) {
        this.shTm2 = shTm2;
    }

    public void setShTm3(boolean shTm3) {
        this.shTm3 = shTm3;
    }

    public void setShTm4(boolean shTm4) {
        this.shTm4 = shTm4;
    }

    public void setShTm5(boolean shTm5) {
        this.shTm5 = shTm5;
    }

    public void setShTm6(boolean shTm6) {
        this.shTm6 = shTm6;
    }

    public void setShTm7(boolean shTm7) {
        this.shTm7 = shTm7;
    }

    public void setShTm8(boolean shTm8) {
        this.shTm8 = shTm8;
    }

    public void setShTm9(boolean shTm9) {
        this.shTm9 = shTm9;
    }

    public void setTm1(String tm1) {
        this.tm1 = tm1;
    }

    public void setTm10(String tm10) {
        this.tm10 = tm10;
    }

    public void setTm11(String tm11) {
        this.tm11 = tm11;
    }

    public void setTm12(String tm12) {
        this.tm12 = tm12;
    }

    public void setTm2(String tm2) {
        this.tm2 = tm2;
    }

    public void setTm3(String tm3) {
        this.tm3 = tm3;
    }

    public void setTm4(String tm4) {
        this.tm4 = tm4;
    }

    public void setTm5(String tm5) {
        this.tm5 = tm5;
    }

    public void setTm6(String tm6) {
        this.tm6 = tm6;
    }

    public void setTm7(String tm7) {
        this.tm7 = tm7;
    }

    public void setTm8(String tm8) {
        this.tm8 = tm8;
    }

    public void setTm9(String tm9) {
        this.tm9 = tm9;
    }

    public void setYes1(String yes1) {
        this.yes1 = yes1;
    }

    public void setYes10(String yes10) {
        this.yes10 = yes10;
    }

    public void setYes11(String yes11) {
        this.yes11 = yes11;
    }

    public void setYes12(String yes12) {
        this.yes12 = yes12;
    }

    public void setYes2(String yes2) {
        this.yes2 = yes2;
    }

    public void setYes3(String yes3) {
        this.yes3 = yes3;
    }

    public void setYes4(String yes4) {
        this.yes4 = yes4;
    }

    public void setYes5(String yes5) {
        this.yes5 = yes5;
    }

    public void setYes6(String yes6) {
        this.yes6 = yes6;
    }

    public void setYes7(String yes7) {
        this.yes7 = yes7;
    }

    public void setYes8(String yes8) {
        this.yes8 = yes8;
    }

    public void setYes9(String yes9) {
        this.yes9 = yes9;
    }

    public void setpSubTit(String pSubTit) {
        this.pSubTit = pSubTit;
    }

    public void setpTit(String pTit) {
        this.pTit = pTit;
    }

    /**
     * tm1 to tm12 are Strings that default to null, so code combining them with the nt or yes
     * value of the same index must handle any one of them being absent.
     */
    @b_2("tm1")
    public String tm1;
    @b_2("tm2")
    public String tm2;
    @b_2("tm3")
    public String tm3;
    @b_2("tm4")
    public String tm4;
    @b_2("tm5")
    public String tm5;
    @b_2("tm6")
    public String tm6;
    @b_2("tm7")
    public String tm7;
    @b_2("tm8")
    public String tm8;
    @b_2("tm9")
    public String tm9;
    @b_2("tm10")
    public String tm10;
    @b_2("tm11")
    public String tm11;
    @b_2("tm12")
    public String tm12;
    /**
     * yes1 to yes12 complete the text part of each numbered entry; like every other String here
     * they are stored raw, with no format imposed.
     */
    @b_2("yes1")
    public String yes1;
    @b_2("yes2")
    public String yes2;
    @b_2("yes3")
    public String yes3;
    @b_2("yes4")
    public String yes4;
    @b_2("yes5")
    public String yes5;
    @b_2("yes6")
    public String yes6;
    @b_2("yes7")
    public String yes7;
    @b_2("yes8")
    public String yes8;
    @b_2("yes9")
    public String yes9;
    @b_2("yes10")
    public String yes10;
    @b_2("yes11")
    public String yes11;
    @b_2("yes12")
    public String yes12;
    /**
     * pSubTit and pTit belong to no numbered entry; each holds a single value for the whole
     * object.
     */
    @b_2("pSubTit")
    public String pSubTit;
    @b_2("pTit")
    public String pTit;
    /**
     * shTm1 to shTm12 are primitive booleans, so a flag never set reads false rather than null,
     * and the class cannot tell an explicit false from a missing one.
     */
    @b_2("shTm1")
    public boolean shTm1;
    @b_2("shTm2")
    public boolean shTm2;
    @b_2("shTm3")
    public boolean shTm3;
    @b_2("shTm4")
    public boolean shTm4;
    @b_2("shTm5")
    public boolean shTm5;
    @b_2("shTm6")
    public boolean shTm6;
    @b_2("shTm7")
    public boolean shTm7;
    @b_2("shTm8")
    public boolean shTm8;
    @b_2("shTm9")
    public boolean shTm9;
    @b_2("shTm10")
    public boolean shTm10;
    @b_2("shTm11")
    public boolean shTm11;
    @b_2("shTm12")
    public boolean shTm12;
    /**
     * shData is a single flag for the whole object, separate from the twelve per-entry shTm flags,
     * and likewise defaults to false.
     */
    @b_2("shData")
    public boolean shData;

}
