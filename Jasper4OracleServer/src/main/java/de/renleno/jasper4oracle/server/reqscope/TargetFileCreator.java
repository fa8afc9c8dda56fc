/*
 * Prepares the file a report export writes into, chosen by the request's destination type, and
 * later gives it its final name. The constructor creates it at once: a temp file for VIEW,
 * DOWNLOAD and EMAIL, an empty file under the export directory for LOCAL_FILE, and none for PRINT.
 * publishTargetFile is meant to run after writing; for LOCAL_FILE it renames the file once, and
 * for other types it returns the same file. Names come from the request's file name or the report
 * name, and the extension from the export format.
 */
package de.renleno.jasper4oracle.server.reqscope;

import de.renleno.jasper4oracle.core.util.TeamHelperFunctions;
import de.renleno.jasper4oracle.publicapi.def.ExportDestinationType;
import de.renleno.jasper4oracle.publicapi.def.ReportExportFormats;
import de.renleno.jasper4oracle.server.model.RequestContext;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;
import java.util.StringJoiner;

class TargetFileCreator {

   private final RequestContext context;
   private final Optional<File>tempFile;
   /**
    * Root for LOCAL_FILE targets; the value "/" means the request destination is used as given.
    */
   private String exportDirectory;

   public TargetFileCreator(RequestContext context, final String exportDirectory) throws IOException {
      this.context = context;
      this.exportDirectory = exportDirectory;
      // Any destination type not listed in the switch makes the constructor throw
      // UnsupportedOperationException.
      tempFile = createTargetFile();
   }
   
   public Optional<File> getTempFile() {
      return tempFile;
   }

   private Optional<File> createTargetFile() throws IOException {
      final var dest = getContext().getDestinationType();
      switch (dest) {
         case VIEW:
         case DOWNLOAD:
         case EMAIL:
            return Optional.of(Files.createTempFile(getTargetFileName(getDefaultFileNameWithoutToken()), "." + getTargetFileExtension()).toFile());
         case LOCAL_FILE:{
            return Optional.of(createTempLocalFile());
         }
         case PRINT:
            return Optional.empty();
         default:
            throw new UnsupportedOperationException();
      }
   }
   
   public Optional<File> publishTargetFile () {
      if (getContext().getDestinationType() == ExportDestinationType.LOCAL_FILE) {
         File _tempFile = TeamHelperFunctions.requireNonNull(this.tempFile);
         // A second call fails here, because the first call has already moved the file away from
         // its old name.
         if (_tempFile.exists() == false) {
            throw new IllegalStateException("Target file is already published.");            
         }
         // With no file name in the request, report "sales", token "abc" and a format whose string
         // is "PDF", the name becomes "sales_abc.pdf".
         String targetFileName = getTargetFileName(getDefaultFileNameWithToken());
         String targetFileExtension = getTargetFileExtension();
         String targetFile = targetFileName + "." + targetFileExtension;
         File renamedTarget = new File(_tempFile.getParentFile(), targetFile);
         // Rejects a requested name such as "../x" that would resolve outside the temp file's
         // directory.
         if (!isWithin(_tempFile.getAbsoluteFile().getParentFile(), renamedTarget)) {
            throw new IllegalArgumentException("Target file " + targetFile + " is not located in " + _tempFile.getParentFile());
         }
         // A refused rename fails the publication; the report stays under its temporary name.
         if (!_tempFile.renameTo(renamedTarget)) {
            throw new IllegalStateException("Target file " + _tempFile + " could not be published as " + renamedTarget);
         }
         return Optional.of(renamedTarget);
      } else {
         return this.tempFile;
      }
   }

   private File createTempLocalFile() throws IOException {
      var localDeploymentDir = getLocalDeploymentDir();
      // Token "abc" with file name "r.pdf" gives "abc_r.pdf"; with no file name it gives "abc_".
      // publishTargetFile later renames this file within the same directory.
      var target = new File(localDeploymentDir, context.getToken() + "_" + context.getFileName().orElse(""));
      if (!isWithin(localDeploymentDir, target)) {
         throw new IOException("Could not create file. Target-File " + target.getAbsolutePath() + " is not located in " + localDeploymentDir.getAbsolutePath() + ".");
      }
      
      // A file name containing subdirectories needs them created first. The result of mkdirs is
      // ignored, so a failure only shows when createNewFile throws.
      if (target.getParentFile() != null && !target.getParentFile().exists()) { 
         target.getParentFile().mkdirs();
      }
      // An existing file is never overwritten, so a repeat request with the same token and file
      // name fails.
      if (!target.exists()) {
         try {
            target.createNewFile();
         } catch (final IOException ex) {
            throw new IOException("Could not create file \"" + target.getAbsolutePath() + "\"", ex);
         }
      } else {
         if (target.isDirectory()) {
            throw new IOException("Could not create file. Target-File " + target.getAbsolutePath() + " already exists and is a directory.");
         } else {
            throw new IOException("Could not create file. Target-File " + target.getAbsolutePath() + " already exists.");
         }
      }
      return target;
   }

   private File getLocalDeploymentDir() throws IOException {
      var optDestination = getContext().getDestination();
      var destination = optDestination.orElse("");
      String configuredRootDir = exportDirectory;
      File targetDir;
      // With root "/", there is no containment check, and a relative destination resolves against
      // the working directory.
      if ("/".equals(configuredRootDir)) {
         targetDir = new File(destination);
      } else {
         var configRootDirAbsPath = new File(configuredRootDir).getAbsolutePath();
         targetDir = new File(configRootDirAbsPath, destination);
         // Rejects destinations that climb out of the root, such as "../other".
         if (!isWithin(new File(configRootDirAbsPath), targetDir)) {
            throw new IOException("Could not create destination directory. Destination " + targetDir.getAbsolutePath() + " is not located in " + configRootDirAbsPath + ".");
         }
      }

      if (!targetDir.exists()) {
         targetDir.mkdirs();
      } else if (!targetDir.isDirectory()) {
         throw new IOException("Could not create destination directory . Destination " + targetDir.getAbsolutePath() + " already exists and is a file.");
      }
      return targetDir;
   }

   private String getTargetFileName(String defaultFileName) {
      Optional<String> proposedFileNameOpt = getContext().getFileName();
      if (proposedFileNameOpt.isEmpty()) {
         return defaultFileName;
      } else {
         String proposedFileName = proposedFileNameOpt.get();
         if (proposedFileName.equals("")) {
            return defaultFileName;
         } else {
            // If the last dot-separated part is a known format, e.g. "q1.report.pdf" with pdf
            // accepted, it is dropped and the trailing dot trimmed, giving "q1.report". Otherwise
            // the lookup throws and the name is kept, so "notes.txt" later becomes
            // "notes.txt.pdf".
            String[] nameParts = proposedFileName.split("\\.");
            try {
               String supposedFileExtesion = nameParts[nameParts.length-1];
               ReportExportFormats.getFormatForStringRepresentation(supposedFileExtesion);
               nameParts[nameParts.length-1] = "";
               String proposedFileNameWithoutExtension = String.join(".", nameParts);
               if (proposedFileNameWithoutExtension.endsWith(".")) {
                  proposedFileNameWithoutExtension = proposedFileNameWithoutExtension.substring(0, proposedFileNameWithoutExtension.length()-1);
               }
               return proposedFileNameWithoutExtension;
            } catch (IllegalArgumentException ex) {
               // Rejoins the parts unchanged, except that split has dropped trailing empty parts,
               // so "a." comes back as "a".
               StringJoiner joiner = new StringJoiner(".");
               for (int i = 0; i < nameParts.length; i++) {
                  joiner.add(nameParts[i]);
               }
               return joiner.toString();
            }
         }
      }
   }
   
   private String getTargetFileExtension () {
      // The export format's string form, lower-cased, becomes the extension for both the temporary
      // and the published name.
      return getContext().getExportParams().getFormat().getStringRep().toLowerCase();
   }
   
   private final String getDefaultFileNameWithoutToken () {
      return getContext().getExportParams().getReportName();
   }
   
   private final String getDefaultFileNameWithToken () {
      return getContext().getExportParams().getReportName() + "_" + getContext().getToken();
   }

   private final RequestContext getContext() {
      return context;
   }

   /**
    * normalize() removes "." and ".." purely by name, without resolving symlinks. Path.startsWith
    * compares whole name elements, so "/exports2/x" is not within "/exports".
    */
   private static boolean isWithin(File baseDir, File candidate) {
      Path base = baseDir.toPath().toAbsolutePath().normalize();
      Path path = candidate.toPath().toAbsolutePath().normalize();
      return path.startsWith(base);
   }


   
}
