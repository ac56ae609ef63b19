package com.zenridex.usb.finger;

/**
 * Every method is static and native and returns an int. Array arguments are passed by reference,
 * so native code can write results into them.
 */
public class Finger
{
  /* prepare to init */
  public static native int initialize( byte[] parameters );

  /* finalize */
  public static native int terminate();

  /* write a template */
  public static native int write_template( int count, byte[] volume, int[] id );

  /* read a template */
  public static native int read_template( int id, byte[] volume );

  /* write variable */
  public static native int store_ram( int variable, int value );

  /* read variable */
  public static native int read_ram( int variable, byte[] data );

  /* update a template */
  public static native int update_tmpl( int[] id );

  /* fetch image from scanner */
  public static native int get_image( byte[] image );
  
  /* enroll template */
  public static native int enroll( int count, int config, int[] volumeStru );

  /* verify template */
  public static native int verify_ISO_tmpl( byte[] inTmplStream, byte[] outTmplStream, int[] length );

  /* verify template */
  public static native int verify_ANSI_tmpl( byte[] inTmplStream, byte[] outTmplStream, int[] length );

  /* identify template */
  public static native int identify( int[] id );

  /* clear template */
  public static native int clear_alltemplate();
  
  /* get user id without smeared */
  public static native int get_empty_id( int[] id );

  /* get dup check */
  public static native int get_dupcheck( int[] dup );

  /* set dup check */
  public static native int set_dupcheck( int dup );

  /* get security level */
  public static native int get_securitylevel();

  /* set security level */
  public static native int set_securitylevel( int level );

  /* get iso template */
  public static native int get_ISO2005( byte[] header, int[] length, byte[] data );

  /* get new iso template */
  public static native int get_ISO2011( byte[] header, int[] length, byte[] data );
  
  /* get ansi template */
  public static native int get_ANSI378_2004( byte[] header, int[] length, byte[] data );
  
  /* convert fpt template to iso */
  public static native int convert_FPT_to_ISO( byte[] fpt, byte[] iso, int[] length );
  
  /* convert iso template to fpt */
  public static native int convert_ISO_to_FPT( byte[] fpt, byte[] iso);

  /* Load library */
  static
  {
  // Though placed last, this block runs at class initialization, before any native method can be
  // called. If either library cannot load, UnsatisfiedLinkError aborts initialization, and later
  // uses of Finger throw NoClassDefFoundError.
  System.loadLibrary("zenridex_android_FPH");
  System.loadLibrary("fp_fph");
  }
}
