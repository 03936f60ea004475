package com.obvario.smartcardio;

public final class TransmitOptions {
    
    /**
     * These options are static and shared by every terminal in the process. By default, GET
     * RESPONSE is on for T=0 and T=1, and Le stripping is off for T=1.
     */
    public static boolean t0GetResponse = true;
    public static boolean t1GetResponse = true;
    public static boolean t1StripLe     = false;
    
    
    /**
     * Return the T=0 GET RESPONSE option.
     * 
     * @return the T=0 GET RESPONSE option
     */
    public static boolean isT0GetResponse() {
        return t0GetResponse;
    }
    
    /**
     * Return the T=1 GET RESPONSE option.
     * 
     * @return the T=1 GET RESPONSE option
     */
    public static boolean isT1GetResponse() {
        return t1GetResponse;
    }
    
    /**
     * Return the T=1 Strip Le option.
     * 
     * @return the T=1 Strip Le option
     */
    public static boolean isT1StripLe() {
        return t1StripLe;
    }
    
    /**
     * Set the T=0 GET RESPONSE option.
     * 
     * @param enable the T=0 GET RESPONSE option to set
     */
    public static void setT0GetResponse(boolean enable) {
        t0GetResponse = enable;
    }
    
    /**
     * Set the T=1 GET RESPONSE option.
     * 
     * @param enable the T=1 GET RESPONSE option to set
     */
    public static void setT1GetResponse(boolean enable) {
        t1GetResponse = enable;
    }
    
    /**
     * Set the T=1 Strip Le option.
     * 
     * @param enable the T=1 Strip Le option to set
     */
    public static void setT1StripLe(boolean enable) {
        t1StripLe = enable;
    }
    
}
