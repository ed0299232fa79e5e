/*
 * Deletes one file (flag "1") or empties one directory (flag "2") named by the command-line
 * arguments, printing each path it removes. For a directory, the top directory itself is kept:
 * each child file is deleted, and each child directory is emptied depth-first through
 * deleteContents before it is deleted. Missing arguments throw ArrayIndexOutOfBoundsException.
 */
package vooc.tech.DeleteFile;

import java.io.File;
import java.nio.file.Files;

public class App {
    public static void main(String[] args) {
        // 接收两个参数1表示删除文件2表示删除文件夹
        String flag = args[0];
        // 需要删除的地址
        String path = args[1];

        // 文件删除
        if (flag.equals("1")) {
            // 创建file对象
            File file = new File(path);
            // delete returns false, printing nothing, when the path is missing or is a non-empty
            // directory.
            if (file.delete()) {
                System.out.println(path + " deleted");
            }
        }

        // 文件夹删除
        if (flag.equals("2")) {
            // 创建file对象
            File file = new File(path);

            // 判断是否为文件夹
            if (file.isDirectory()) {
                // 获取该文件夹目录文件及文件夹
                File[] children = file.listFiles();

                // listFiles returns null on an I/O error or when the path is not a directory,
                // which ends the loop at once.
                for (int i = 0; children != null && i < children.length; i++) {
                    // 获取子项下的文件列表
                    File[] fileChild = children[i].listFiles();
                    // 判断子项是否文件夹，如果是文件夹，删除里面的所有文件，如果有
                    if (children[i].isDirectory()) {
                        // Each item below the child is deleted with everything in it, so the
                        // child's delete below can succeed.
                        for (int j = 0; fileChild != null && j < fileChild.length; j++) {
                            deleteContents(fileChild[j]);
                            fileChild[j].delete();
                        }
                        // 列表中的每个文件夹为空之后，删除这个列表中的这个文件夹
                        if (children[i].delete()) {
                            System.out.println(children[i] + "deleted");
                        }
                    } else {
                        // 子项是文件，直接删除
                        if (children[i].delete()) {
                            System.out.println(children[i] + "deleted");
                        }
                    }
                }
            }
        }
    }

    // 删除文件夹里的所有内容（不进入符号链接）
    private static void deleteContents(File file) {
        // A symbolic link is not listed, so the caller removes only the link itself and never the
        // contents of its target.
        File[] children = Files.isSymbolicLink(file.toPath()) ? null : file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            deleteContents(children[i]);
            children[i].delete();
        }
    }
}
