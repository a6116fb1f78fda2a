/*
 * Keeps a shared list of recorded touch inputs. saveBug writes every entry, one per line, to a new
 * local file named after the current time in milliseconds. readBug clears the list and refills it
 * from entries parsed out of a semicolon-separated file. The constructor must run before either
 * method or any append, since it is what creates the list.
 */
package com.lorvirio.dmqh.debug;

import com.badlogic.gdx.Gdx;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Date;

public class Debug {

    public static ArrayList<DebugInput> inputs;

    /**
     * Each construction replaces the static list and drops any earlier entries.
     */
    public Debug() {
        inputs = new ArrayList<DebugInput>();
    }

    public static void saveBug (){
        try {
            // internal files are read-only, so the report goes to local storage
            BufferedWriter writer = new BufferedWriter( new OutputStreamWriter(Gdx.files.local("bug_"+ new Date().getTime() + ".bug").write(false)));
            for(DebugInput input : inputs){
                writer.write(input.toString()+"\n");

            }
            writer.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void readBug (){
        inputs.clear();
        try (BufferedReader reader = new BufferedReader( new InputStreamReader(Gdx.files.internal("kits/08_parametres/parametres_gameplay.txt").read()))) {
            // Each line must be time;x;y, a long then two ints. A malformed line throws
            // NumberFormatException or ArrayIndexOutOfBoundsException, which the IOException catch
            // does not handle.
            while(reader.ready()) {
                String line = reader.readLine();
                String[] params = line.split(";");
                long time = Long.parseLong(params[0]);
                int x = Integer.parseInt(params[1]);
                int y = Integer.parseInt(params[2]);
                DebugInput input = new DebugInput(time,x,y);
                inputs.add(input);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }



    }
}
