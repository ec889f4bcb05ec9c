/*
 * Scans a directory tree for .class files and reads each one's header version, counting files with
 * major version 49 (reported as JDK 1.5) apart from all others. main accepts exactly one folder
 * path, doCheckDir makes sure it is a directory, and doCheckVersion recurses through it and hands
 * each .class file to checkClassVersion. The three static counters are shared by these calls and
 * printed as a summary once the walk finishes.
 */
package lu.alvonor.metaload.util;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ClassVersionChecker {
    /**
     * Counts every .class file whose header was read; when the walk completes, n equals nOk plus
     * nErr.
     */
    private static int n=0;
    private static int nOk=0;
    private static int nErr=0;
    public static void main( String[] args ) throws IOException {
        if( args.length != 1 ) {
      System.err.println( "Incorrect usage!! Please set a folder path as argument!!!" );
      System.exit( 0 );
        }

        for(int i = 0; i < args.length; i++)
        {
          doCheckDir(args[i]);
        }
        System.out.println("\n*****************************\nSummary:\nThere were checked: "+n+"  classes.");
        System.out.println("Compiled with JDK 1.5: "+nOk);
        System.out.println("Compiled with different JDK: "+nErr);
        System.out.println("\n*****************************\n");
    }

     private static void checkClassVersion (File file) throws IOException {
        String filename = file.getAbsolutePath();
        DataInputStream in = new DataInputStream
        (new FileInputStream(filename));

        // A class file starts with a 4-byte magic number followed by the minor and then the major
        // version, each an unsigned big-endian 16-bit value, which is the order DataInputStream
        // reads them.
        int magic=in.readInt();
        if( magic != 0xcafebabe ) {
            System.out.println(filename +" is not a valid class!");
            }
        int minor = in.readUnsignedShort();
        int major = in.readUnsignedShort();
        // For example, header bytes 00 00 00 31 after the magic give minor 0 and major 49, which
        // goes to the OK branch and is printed with its running nOk index.
        if(major != 49){
          System.err.println("\n\n\nVersion is not 49 :"+filename +": "+ major + " . "+minor+"\n\n\n");
          nErr++;
        }
        else {
          nOk++;
          System.out.println(nOk+". "+filename +": "+ major + " . "+minor);
        }
        in.close();
    }


     private static void doCheckDir (String inputDir) throws IOException {
         File inDir = new File( inputDir );
         if( !inDir.isDirectory() ) {
       System.err.println( "The taken argument is not a directory!!!" );
       System.exit( 0 );
         }
           doCheckVersion(inputDir);
     }

     private static void doCheckVersion (String fn) throws IOException {
         File file = new File(fn);
         if (file.isDirectory()) {
             String[] children = file.list();
             // Children are visited in whatever order File.list returns them, so the order of the
             // output lines can differ between runs.
             for( int i = 0; i < children.length; ++i ){
                 File ch = new File( file, children[ i ] );
                 doCheckVersion(ch.getAbsolutePath());
             }
         }
         else if(file.isFile()&& file.getName().endsWith(".class")){
           checkClassVersion (file);
           // Incremented only after checkClassVersion returns, so a file whose read throws is not
           // counted.
           n++;
         }
      }
  }
