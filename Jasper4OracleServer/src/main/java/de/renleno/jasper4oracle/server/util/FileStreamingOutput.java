/*
 * Streams a file's bytes into a JAX-RS response in fixed-size chunks and, unless told otherwise,
 * deletes the file once writing ends. The output stream is flushed and closed, and the deletion
 * happens, even when reading fails.
 */
package de.renleno.jasper4oracle.server.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.StreamingOutput;

import org.jboss.logging.Logger;

public class FileStreamingOutput implements StreamingOutput {

    private Logger log = Logger.getLogger(FileStreamingOutput.class);
    private static final int BUFFER_SIZE = 4096;
    private final File report;
    private final boolean deleteAfter;


    public FileStreamingOutput(File report) {
        // By default the file is deleted after streaming.
        this(report, true);
    }

    public FileStreamingOutput(File report, boolean delete) {
        this.report = report;
        this.deleteAfter = delete;

    }


    @Override
    public void write(OutputStream output) throws IOException, WebApplicationException {

        try (FileInputStream input = new FileInputStream(this.report)) {
            int len = 0;
            byte[] buffer = new byte[BUFFER_SIZE];
            // read returns -1 at end of file. Only len bytes are written because the last chunk
            // may be shorter than the buffer.
            while ((len = input.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
        } finally {
            // Runs from finally, so it also runs if the file is missing or reading fails, and the
            // original exception still propagates.
            output.flush();
            output.close();
            if (this.deleteAfter) {
                try {
                   // A false result from delete is ignored; only a SecurityException is logged.
                   this.report.delete();
                } catch (SecurityException e) {
                   log.error("Error during delete of exported report.",e);
                }

            }
        }
    }
}
