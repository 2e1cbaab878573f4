// Forge stand-in.
package net.minecraftforge.forgespi.language;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

// The annotations on a mod folder's classes and their fields; the scan is also its file and file info.
public class ModFileScanData {
	private final List<AnnotationData> annotations = new ArrayList<>();

	public ModFileScanData(Path root, Path folder) throws IOException, ClassNotFoundException {
		List<Path> classes;
		try (Stream<Path> files = Files.walk(folder)) {
			classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
		}
		for (Path path : classes) {
			String name = root.relativize(path).toString().replace(File.separatorChar, '.');
			// Loads each class without initialising it, where Forge reads class bytes with ASM.
			Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, getClass().getClassLoader());
			// Reflection sees only runtime-retained annotations on classes and fields, while
			// Forge's scan also finds class-retained and method annotations.
			for (Annotation annotation : type.getAnnotations())
				annotations.add(new AnnotationData(annotation, type, null));
			for (Field field : type.getDeclaredFields())
				for (Annotation annotation : field.getAnnotations())
					annotations.add(new AnnotationData(annotation, type, field.getName()));
		}
	}

	public ModFileScanData getFile() {
		return this;
	}

	public ModFileScanData getScanResult() {
		return this;
	}

	public List<AnnotationData> getAnnotations() {
		return annotations;
	}

	public static class AnnotationData {
		private final Type annotationType, classType;
		private final String memberName;

		AnnotationData(Annotation annotation, Class<?> type, String memberName) {
			annotationType = Type.getType(annotation.annotationType());
			classType = Type.getType(type);
			this.memberName = memberName;
		}

		public Type getAnnotationType() {
			return annotationType;
		}

		public Type getClassType() {
			return classType;
		}

		public String getMemberName() {
			return memberName;
		}
	}
}
